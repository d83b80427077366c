/*
 * Shows the pictures of one shared post, one per share_detail_img_item row, loading each img_path
 * through the ImageLoader held by RequestManager.
 */
package com.belnetia.xunfish.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lib.android.volley.toolbox.ImageLoader;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.interfaces.IAddFragmentCallBack;
import com.belnetia.xunfish.model.PictureInfo;

import java.util.List;

/**
 * 晒单详情的图片，一张一行
 */
public class ShareDetailAdapter extends BaseAdapter {

    private List<PictureInfo> list;
    private Activity context;
    private IAddFragmentCallBack addFragmentCallBack;

    public ShareDetailAdapter(List<PictureInfo> list, Activity context, IAddFragmentCallBack addFragmentCallBack) {
        this.list = list;
        this.context = context;
        this.addFragmentCallBack = addFragmentCallBack;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.share_detail_img_item, parent, false);
        }
        ImageView iv_share_detail_img = (ImageView) convertView.findViewById(R.id.iv_share_detail_img);
        // The default picture goes on first, so a recycled row never shows the previous picture
        // while this one loads.
        iv_share_detail_img.setImageResource(R.drawable.newest_default_pic);
        // cancelImageRequest receives the view before its new request starts, and setTag below
        // stores the new request's ImageContainer on that same view.
        RequestManager.cancelImageRequest(iv_share_detail_img);
        // In Volley's getImageListener, the first resource shows while loading and the second on
        // failure. Both are the same placeholder here, so a failed load looks the same as one
        // still in progress.
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(iv_share_detail_img, R.drawable.newest_default_pic, R.drawable.newest_default_pic);
        iv_share_detail_img.setTag(RequestManager.getInstance().getImageLoader().get(list.get(position).img_path, listener));
        return convertView;
    }
}
