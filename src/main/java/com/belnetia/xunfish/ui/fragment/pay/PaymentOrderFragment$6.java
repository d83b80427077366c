/*
 * Click listener for a dialog button that keeps a reference to the owning PaymentOrderFragment.
 * When an Instant Run patch is installed, the constructor and onClick forward to it. Without a
 * patch, onClick takes no action of its own.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class PaymentOrderFragment$6 implements DialogInterface.OnClickListener {
    // Instant Run hook: when set, calls are forwarded to the patched implementation.
    public static transient volatile IncrementalChange $change;
    public final PaymentOrderFragment this$0;

    public PaymentOrderFragment$6(PaymentOrderFragment paymentOrderFragment) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = paymentOrderFragment;
        PaymentOrderFragment bodyFragment;
        // Slot 1 is read back after init$args, so a patch can pass a different fragment to
        // init$body.
        if (incrementalChange != null) {
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = paymentOrderFragment;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment;)Ljava/lang/Object;", objArr);
            bodyFragment = (PaymentOrderFragment) objArr[1];
        } else {
            bodyFragment = paymentOrderFragment;
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment$6;Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment;)V", this, bodyFragment);
        }
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        IncrementalChange incrementalChange = $change;
        // The dialog and the index of the clicked button go to the patch; with no patch present,
        // the method returns without doing anything.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", this, dialogInterface, new Integer(i));
        }
    }
}
