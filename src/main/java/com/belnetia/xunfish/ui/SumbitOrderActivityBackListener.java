/*
 * Dialog click handler that sends SumbitOrderActivity through its normal back-press path.
 */
package com.belnetia.xunfish.ui;

import android.content.DialogInterface;

public class SumbitOrderActivityBackListener implements DialogInterface.OnClickListener{
    private final SumbitOrderActivity activity;
    public SumbitOrderActivityBackListener(SumbitOrderActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are ignored, so any button using this listener goes back.
        activity.onBackPressed();
    }
}
