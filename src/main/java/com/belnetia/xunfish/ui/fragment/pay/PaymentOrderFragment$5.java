/*
 * Handles the server reply to a balance payment request as a Volley string listener. The reply is
 * logged and its code is read with JsonStateUtil. A code of "200" closes the progress dialog and
 * navigates back through the activity. Any other code closes the dialog and shows the reply's
 * message.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import com.android.tools.fd.runtime.IncrementalChange;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

public class PaymentOrderFragment$5 implements Response.Listener<String> {
    // Instant Run hook: when set, calls are forwarded to the patched implementation.
    public static transient volatile IncrementalChange $change;
    public final PaymentOrderFragment this$0;

    public PaymentOrderFragment$5(PaymentOrderFragment paymentOrderFragment) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = paymentOrderFragment;
        PaymentOrderFragment bodyFragment;
        // The patch may replace the fragment in slot 1 during init$args; this$0 keeps the original
        // argument.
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
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment$5;Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment;)V", this, bodyFragment);
        }
    }

    public void onResponse(String str) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onResponse.(Ljava/lang/String;)V", this, str);
            return;
        }
        Loger.e("余额支付：" + str);
        // The code is compared as the string "200", so a different code, or one in another form,
        // takes the failure branch below.
        if (JsonStateUtil.getJsonCode(str).equals("200")) {
            // The progress dialog is closed on both branches, before leaving the screen or before
            // showing the message.
            this.this$0.destroyProgressDialog();
            this.this$0.getActivity().onBackPressed();
            return;
        }
        this.this$0.destroyProgressDialog();
        this.this$0.showMsg(JsonStateUtil.getJsonComMsg(str));
    }
}
