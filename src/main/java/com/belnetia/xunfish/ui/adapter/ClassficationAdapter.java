/*
 * Adapter for the product category list: each row shows the category name and a picture loaded
 * through the shared image loader. Recycled rows get the default picture and their earlier image
 * request cancelled before the new load, whose container is kept in the view's tag.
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
import com.belnetia.xunfish.model.ClassInfo;

import java.util.List;

/**
 * 商品分类列表：分类图片与名称（点击由 ClassificationFragment 处理）
 */
public class ClassficationAdapter extends BaseAdapter {

    private List<ClassInfo> list;
    private Activity context;
    private IAddFragmentCallBack addFragmentCallBack;

    public ClassficationAdapter(List<ClassInfo> list, Activity context, IAddFragmentCallBack addFragmentCallBack) {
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
        // Position doubles as the id, so ids don't follow a category when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated only when the ListView has no row to recycle.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.classification_item, parent, false);
        }
        ClassInfo classInfo = list.get(position);
        ImageView iv_class_pic = (ImageView) convertView.findViewById(R.id.iv_class_pic);
        ((TextView) convertView.findViewById(R.id.tv_class_name)).setText(classInfo.name);
        // The placeholder goes in first so a recycled row never briefly shows another category's
        // picture.
        iv_class_pic.setImageResource(R.drawable.commodity_default);
        // Done before the new load so the reused view is not left tied to the previous row's
        // request.
        RequestManager.cancelImageRequest(iv_class_pic);
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(iv_class_pic, R.drawable.commodity_default, R.drawable.commodity_default);
        // The container is stored in the tag, giving the next bind of this view a request to
        // cancel; the same default drawable covers loading and failure.
        iv_class_pic.setTag(RequestManager.getInstance().getImageLoader().get(classInfo.img_path, listener));
        return convertView;
    }
}
