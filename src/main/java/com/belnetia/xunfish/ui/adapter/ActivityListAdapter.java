/*
 * Adapter for the discovery page's activity list: each row shows name, description and an icon
 * loaded through the shared image loader. Rows are recycled, so getView resets the icon and
 * cancels the earlier image request for that view before starting a new one, and keeps the new
 * request in the view's tag.
 */
package com.belnetia.xunfish.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.android.volley.toolbox.ImageLoader;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.interfaces.IAddFragmentCallBack;
import com.belnetia.xunfish.model.ActivityInfo;

import java.util.List;

/**
 * 发现页的活动列表：图标、名称、简介（点击由宿主处理）
 */
public class ActivityListAdapter extends BaseAdapter {

    private List<ActivityInfo> list;
    private Activity context;
    private IAddFragmentCallBack addFragmentCallBack;

    public ActivityListAdapter(List<ActivityInfo> list, Activity context, IAddFragmentCallBack addFragmentCallBack) {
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
        // Position doubles as the id, so ids don't follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only a missing one is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_list_item, parent, false);
        }
        ActivityInfo activityInfo = list.get(position);
        ImageView iv_activity_pic = (ImageView) convertView.findViewById(R.id.iv_activity_pic);
        ((TextView) convertView.findViewById(R.id.tv_activity_name)).setText(activityInfo.name);
        ((TextView) convertView.findViewById(R.id.tv_activity_desc)).setText(activityInfo.desc);
        // The placeholder goes in first so a recycled row never briefly shows the previous entry's
        // icon.
        iv_activity_pic.setImageResource(R.drawable.newest_default_pic);
        // Done before the new load so the reused view is not left tied to the previous row's
        // request.
        RequestManager.cancelImageRequest(iv_activity_pic);
        // The same default drawable serves as both the loading and the error image.
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(iv_activity_pic, R.drawable.newest_default_pic, R.drawable.newest_default_pic);
        // The returned container is kept in the tag, so the next bind of this view has it to
        // cancel.
        iv_activity_pic.setTag(RequestManager.getInstance().getImageLoader().get(activityInfo.src, listener));
        return convertView;
    }
}
