/*
 * Photo grid that shows either recent images or one folder's images and lets the user pick
 * several. show fills the shared list from the current Intent and installs a fresh
 * PhotoWallAdapter; onNewIntent reruns it when the activity is brought back with a new request.
 * getSelectedPaths maps the adapter's selection positions back to paths in that same list, which
 * is what the confirm listener needs.
 */
package com.belnetia.xunfish.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.GridView;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.ui.adapter.PhotoWallAdapter;
import com.belnetia.xunfish.util.PhotoUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 照片墙：extra "code" 200 显示最近照片，100 显示 "folderPath" 文件夹的图片；可多选，
 * “确定”把选中的路径带走（PhotoWallConfirmClickListener）。相册以 REORDER_TO_FRONT 再次打开时换成新的文件夹
 */
public class PhotoWallActivity extends Activity {

    /**
     * Backing data for the grid; its indices are the positions the adapter's selection is keyed
     * by, so it changes only together with a new adapter in show.
     */
    private final ArrayList<String> list = new ArrayList<>();
    private PhotoWallAdapter adapter;
    private TextView tv_photo_wall_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_wall_activity);
        tv_photo_wall_title = (TextView) findViewById(R.id.tv_photo_wall_title);
        findViewById(R.id.iv_photo_wall_return).setOnClickListener(new PhotoWallBackClickListener(this));
        findViewById(R.id.btn_photo_wall_confirm).setOnClickListener(new PhotoWallConfirmClickListener(this));
        show(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls see the newest request instead of the one that created
        // the activity.
        setIntent(intent);
        show(intent);
    }

    private void show(Intent intent) {
        list.clear();
        // Any code other than 100, including a missing extra that defaults to 200, shows the
        // recent images.
        if (intent.getIntExtra("code", 200) == 100) {
            String folder = intent.getStringExtra("folderPath");
            // The title is the folder's last path segment, e.g. "/sdcard/DCIM/Camera" shows
            // "Camera".
            tv_photo_wall_title.setText(new File(folder).getName());
            list.addAll(PhotoUtils.getImagesInFolder(folder));
        } else {
            tv_photo_wall_title.setText(R.string.photo_album_recent);
            list.addAll(PhotoUtils.getLatestImages(this));
        }
        // 换了一组图片，之前的勾选作废
        adapter = new PhotoWallAdapter(this, list);
        ((GridView) findViewById(R.id.gv_photo_wall)).setAdapter(adapter);
    }

    /**
     * Static so the listener classes can close the activity.
     */
    static void finishWall(PhotoWallActivity activity) {
        activity.finish();
    }

    /** 选中的图片路径；一张也没选时为 null */
    static ArrayList<String> getSelectedPaths(PhotoWallActivity activity) {
        ArrayList<String> paths = new ArrayList<>();
        // Read from the current adapter, so only selections made since the last show count.
        SparseBooleanArray selection = activity.adapter.getSelectionMap();
        for (int i = 0; i < activity.list.size(); i++) {
            // SparseBooleanArray.get gives false for positions never set, so only checked cells
            // are collected, in grid order.
            if (selection.get(i)) {
                paths.add(activity.list.get(i));
            }
        }
        // null rather than an empty list tells the caller nothing was picked.
        return paths.isEmpty() ? null : paths;
    }
}
