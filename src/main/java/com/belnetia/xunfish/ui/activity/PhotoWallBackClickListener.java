/*
 * Click handler that closes the photo wall screen by passing the activity given at construction to
 * PhotoWallActivity.finishWall.
 */
package com.belnetia.xunfish.ui.activity;

import android.view.View;

public class PhotoWallBackClickListener implements View.OnClickListener {

    private final PhotoWallActivity activity;

    public PhotoWallBackClickListener(PhotoWallActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhotoWallActivity.finishWall(this.activity);
    }
}
