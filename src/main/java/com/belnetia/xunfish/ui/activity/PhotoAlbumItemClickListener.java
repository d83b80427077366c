/*
 * Opens the photo wall from a tapped album row, bringing an existing PhotoWallActivity to the
 * front instead of stacking a new one.
 */
package com.belnetia.xunfish.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnetia.xunfish.model.PhotoAlbumLVItem;

import java.util.ArrayList;

public class PhotoAlbumItemClickListener implements AdapterView.OnItemClickListener {

    private final PhotoAlbumActivity activity;
    /**
     * Raw list read by the position the view reports, so it must line up with the rows shown.
     */
    private final ArrayList list;

    public PhotoAlbumItemClickListener(PhotoAlbumActivity activity, ArrayList list){
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity, PhotoWallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Row 0 sends code 200 with no folder; any other row sends code 100 plus its
        // PhotoAlbumLVItem path, and the cast throws if that entry is another type.
        if (position == 0){
            intent.putExtra("code", 200);
        }else {
            intent.putExtra("code", 100);
            intent.putExtra("folderPath",((PhotoAlbumLVItem) this.list.get(position)).getPathName());
        }
        this.activity.startActivity(intent);
    }
}
