/*
 * Album picker: builds a list whose first entry has no folder, standing for recent photos,
 * followed by one entry per folder returned by PhotoUtils.getImageFolders, shows it through
 * PhotoAlbumLVAdapter, and passes the same list to the item click listener so a clicked position
 * maps straight to its entry.
 */
package com.belnetia.xunfish.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.PhotoAlbumLVItem;
import com.belnetia.xunfish.ui.adapter.PhotoAlbumLVAdapter;
import com.belnetia.xunfish.util.PhotoUtils;

import java.util.ArrayList;

/**
 * 相册：第一行“最近照片”，其余每行一个有图片的文件夹；点一行打开照片墙（PhotoAlbumItemClickListener）
 */
public class PhotoAlbumActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_album_activity);
        ArrayList<PhotoAlbumLVItem> list = new ArrayList<>();
        // 第 0 行“最近照片”没有文件夹
        list.add(new PhotoAlbumLVItem(null));
        // Folders keep the order getImageFolders returns, shifted by one, so its first folder sits
        // at list index 1.
        for (String folder : PhotoUtils.getImageFolders(this)) {
            list.add(new PhotoAlbumLVItem(folder));
        }
        ListView lv_photo_album = (ListView) findViewById(R.id.lv_photo_album);
        lv_photo_album.setAdapter(new PhotoAlbumLVAdapter(this, list));
        // Adapter and listener share one list instance, so positions stay aligned.
        lv_photo_album.setOnItemClickListener(new PhotoAlbumItemClickListener(this, list));
        findViewById(R.id.iv_photo_album_return).setOnClickListener(new PhotoAlbumBackClickListener(this));
    }

    /**
     * Static so the separate listener classes can close the activity without access to its
     * internals.
     */
    static void finishAlbum(PhotoAlbumActivity activity) {
        activity.finish();
    }
}
