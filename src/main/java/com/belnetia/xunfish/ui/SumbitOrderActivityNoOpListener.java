/*
 * Dialog click handler for SumbitOrderActivity that deliberately performs no action.
 */
package com.belnetia.xunfish.ui;

import android.content.DialogInterface;

public class SumbitOrderActivityNoOpListener implements DialogInterface.OnClickListener {
    private final SumbitOrderActivity activity;
    public SumbitOrderActivityNoOpListener(SumbitOrderActivity activity){
        this.activity = activity;
    }

    /**
     * Both arguments are ignored, so any button wired here adds nothing beyond the dialog's own
     * handling.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // 无操作
    }
}
