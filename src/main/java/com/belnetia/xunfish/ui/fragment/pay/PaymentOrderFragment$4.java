/*
 * Handles clicks on the order payment screen, branching on the clicked view's id. The pay button
 * picks a route from fragment state read through the access$ helpers: access$300 first, then the
 * stored method label from access$700. The return button delegates to BackPressed. The
 * paid-section row flips the access$800 flag and updates its arrow and panel to match.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.IsInstall;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class PaymentOrderFragment$4 implements View.OnClickListener {
    // Instant Run hook: when set, calls are forwarded to the patched implementation.
    public static transient volatile IncrementalChange $change;
    public final PaymentOrderFragment this$0;

    public PaymentOrderFragment$4(PaymentOrderFragment paymentOrderFragment) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = paymentOrderFragment;
        PaymentOrderFragment bodyFragment;
        // Same patch handshake as the other listeners: slot 1 of the array is read back after
        // init$args and passed to init$body, while this$0 already holds the constructor argument.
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
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment$4;Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment;)V", this, bodyFragment);
        }
    }

    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
            return;
        }
        // Views other than the three ids below fall to default and are ignored.
        switch (view.getId()) {
            case R.id.btn_payment_pay:
                // Logs the stored method label and the access$300 and access$400 flags before any
                // branch runs.
                Loger.e("MEthod: " + PaymentOrderFragment.access$700(this.this$0) + "  " + PaymentOrderFragment.access$300(this.this$0) + "  " + PaymentOrderFragment.access$400(this.this$0));
                // This flag is checked before the label, so when access$300 is true PersonalWIn
                // runs whatever method is selected.
                if (PaymentOrderFragment.access$300(this.this$0)) {
                    this.this$0.PersonalWIn();
                    return;
                } else if (PaymentOrderFragment.access$700(this.this$0).equals("支付宝支付")) {
                    if (IsInstall.isAliAvailable(this.this$0.getActivity())) {
                        this.this$0.pay();
                        return;
                    } else {
                        this.this$0.showMsg(this.this$0.getResources().getString(R.string.general_ali));
                        return;
                    }
                } else if (!PaymentOrderFragment.access$700(this.this$0).equals("微信支付")) {
                    return;
                } else {
                    if (IsInstall.isWeixinAvilible(this.this$0.getActivity())) {
                        // The WeChat route passes the session id kept by SharePreferenceUtil to
                        // WxPay; if the app is not available, the general_wx string is shown
                        // instead.
                        String sessionId = SharePreferenceUtil.getInstance(this.this$0.getActivity()).getSessionId();
                        this.this$0.WxPay(sessionId);
                        return;
                    }
                    this.this$0.showMsg(this.this$0.getResources().getString(R.string.general_wx));
                    return;
                }
            case R.id.iv_payment_return:
                this.this$0.BackPressed();
                return;
            // Toggles the paid section: the flag records whether it is expanded, and the arrow
            // icon and visibility follow it.
            case R.id.rl_payment_order_paid:
                if (PaymentOrderFragment.access$800(this.this$0)) {
                    PaymentOrderFragment.access$900(this.this$0).setBackgroundResource(R.drawable.lower_arrow);
                    PaymentOrderFragment.access$1000(this.this$0).setVisibility(View.GONE);
                    PaymentOrderFragment.access$802(this.this$0, false);
                    return;
                } else if (!PaymentOrderFragment.access$800(this.this$0)) {
                    PaymentOrderFragment.access$900(this.this$0).setBackgroundResource(R.drawable.up_arrow);
                    PaymentOrderFragment.access$1000(this.this$0).setVisibility(View.VISIBLE);
                    PaymentOrderFragment.access$802(this.this$0, true);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
