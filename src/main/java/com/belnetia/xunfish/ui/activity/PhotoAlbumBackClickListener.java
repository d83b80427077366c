/*
 * Click handler that closes the photo album screen by passing the activity given at construction
 * to PhotoAlbumActivity.finishAlbum.
 */
package com.belnetia.xunfish.ui.activity;

import android.view.View;

public class PhotoAlbumBackClickListener implements View.OnClickListener {

    private final PhotoAlbumActivity activity;

    public PhotoAlbumBackClickListener(PhotoAlbumActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhotoAlbumActivity.finishAlbum(this.activity);
    }
}
