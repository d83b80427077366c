/*
 * On confirm, returns to MainActivity carrying the photo wall's selected paths, clearing any
 * activities stacked above an existing MainActivity.
 */
package com.belnetia.xunfish.ui.activity;

import android.content.Intent;
import android.view.View;

import com.belnetia.xunfish.ui.MainActivity;

import java.util.ArrayList;

public class PhotoWallConfirmClickListener implements View.OnClickListener {

    private final PhotoWallActivity activity;

    public PhotoWallConfirmClickListener(PhotoWallActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> selectedPaths = PhotoWallActivity.getSelectedPaths(this.activity);
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Code 100 means a selection list came back and 101 means null; the paths extra is put
        // either way, so it may hold null.
        intent.putExtra("code", selectedPaths != null ? 100 : 101);
        intent.putStringArrayListExtra("paths", selectedPaths);
        this.activity.startActivity(intent);
    }
}
