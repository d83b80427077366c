/*
 * Closes the payment screen when any button of the dialog it is attached to is pressed, whichever
 * button it was.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * 点击对话框按钮时关闭支付页面
 */

public class FinishActivityListener implements DialogInterface.OnClickListener {

    public static transient volatile IncrementalChange $change;

    /**
     * The activity this listener finishes; it is set once in the constructor and never replaced.
     */
    private final H5PayDemoActivity activity;

    public FinishActivityListener(H5PayDemoActivity activity) {
        this.activity = activity;
        if ($change != null) {
            $change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/pay/H5PayDemoActivity$1;Lcom/belnetia/xunfish/ui/fragment/pay/H5PayDemoActivity;)V", this, activity);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When $change is set, the click and the button index go to its _access$dispatch and the
        // activity is left open.
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", this, dialog, new Integer(which));
            return;
        }
        activity.finish();
    }
}
