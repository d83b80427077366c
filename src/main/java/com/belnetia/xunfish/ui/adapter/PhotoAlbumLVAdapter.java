/*
 * Builds the album picker rows. Row 0 lists the newest images from PhotoUtils.getLatestImages, and
 * each later row lists the images in the folder path held by its PhotoAlbumLVItem. On every bind,
 * getView queries the image paths again, shows the name and count, and decodes the first path as
 * the row thumbnail.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.PhotoAlbumLVItem;
import com.belnetia.xunfish.util.PhotoUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 相册列表：第 0 行是“最近照片”，其余每行一个文件夹（第一张图、文件夹名、图片数）
 */
public class PhotoAlbumLVAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<PhotoAlbumLVItem> list;

    public PhotoAlbumLVAdapter(Context context, ArrayList<PhotoAlbumLVItem> list) {
        this.context = context;
        this.list = list;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.photo_album_item, parent, false);
        }
        ArrayList<String> images;
        String name;
        // getView never reads list.get(0), but that entry still counts toward getCount, so the
        // list must hold a slot for the recent row.
        if (position == 0) {
            images = PhotoUtils.getLatestImages(context);
            name = context.getString(R.string.photo_album_recent);
        } else {
            String folder = list.get(position).getPathName();
            images = PhotoUtils.getImagesInFolder(folder);
            // The row label is the last path segment; for example, a folder /sdcard/DCIM/Camera is
            // shown as Camera.
            name = new File(folder).getName();
        }
        ((TextView) convertView.findViewById(R.id.tv_photo_album_item_name)).setText(name);
        ((TextView) convertView.findViewById(R.id.tv_photo_album_item_count)).setText(context.getString(R.string.photo_album_count, images.size()));
        ImageView img = (ImageView) convertView.findViewById(R.id.iv_photo_album_item_img);
        // The default picture is set before the emptiness check because of recycled rows: an empty
        // folder would otherwise keep the previous album's thumbnail.
        img.setImageResource(R.drawable.newest_default_pic);
        if (!images.isEmpty()) {
            img.setImageBitmap(PhotoUtils.decodeThumbnail(images.get(0), 120));
        }
        return convertView;
    }
}
