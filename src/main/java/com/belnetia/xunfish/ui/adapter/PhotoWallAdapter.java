/*
 * Shows a grid of image paths with a check box in each cell and keeps the checked state by
 * position in selectionMap, which callers read through getSelectionMap. Each cell's check box gets
 * one PhotoWallAdapter$1 listener when it is first inflated. On every bind, the box is tagged with
 * its current position and image view and then set from selectionMap.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.PhotoUtils;

import java.util.ArrayList;

/**
 * 照片墙：每格一张图和一个勾选框，勾选状态按位置记在 selectionMap（PhotoWallAdapter$1 记录并给图片加遮罩）
 */
public class PhotoWallAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> list;
    private final SparseBooleanArray selectionMap = new SparseBooleanArray();

    public PhotoWallAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Static accessor that returns the selection map; access$200 returns the context the same way.
     */
    static SparseBooleanArray access$100(PhotoWallAdapter adapter) {
        return adapter.selectionMap;
    }

    static Context access$200(PhotoWallAdapter adapter) {
        return adapter.context;
    }

    /** 位置 -> 是否选中 */
    public SparseBooleanArray getSelectionMap() {
        return selectionMap;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.photo_wall_item, parent, false);
            ((CheckBox) convertView.findViewById(R.id.cb_photo_wall_item)).setOnCheckedChangeListener(new PhotoWallAdapter$1(this));
        }
        ImageView img = (ImageView) convertView.findViewById(R.id.iv_photo_wall_item_img);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.cb_photo_wall_item);
        img.setImageBitmap(PhotoUtils.decodeThumbnail(list.get(position), 200));
        // The tags are set before setChecked so that, if the change fires the listener, it sees
        // this position and this image rather than those of the row the view showed before.
        checkBox.setTag(R.id.tag_first, position);
        checkBox.setTag(R.id.tag_second, img);
        // SparseBooleanArray.get returns false for a position that was never recorded, so
        // unselected cells need no entry.
        checkBox.setChecked(selectionMap.get(position));
        return convertView;
    }
}
