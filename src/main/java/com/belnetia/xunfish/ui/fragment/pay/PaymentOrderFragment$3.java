/*
 * Records which payment method the user picked by listening to a radio group. onCheckedChanged
 * finds the checked button inside the view from PaymentOrderFragment.access$600 and logs its label
 * text. It then stores that text on the fragment through access$702. The pay-button handler in
 * PaymentOrderFragment$4 later compares access$700 against label strings to choose a payment
 * route.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belnetia.xunfish.util.Loger;

public class PaymentOrderFragment$3 implements RadioGroup.OnCheckedChangeListener {
    // Instant Run hook: when set, calls are forwarded to the patched implementation.
    public static transient volatile IncrementalChange $change;
    public final PaymentOrderFragment this$0;

    public PaymentOrderFragment$3(PaymentOrderFragment paymentOrderFragment) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = paymentOrderFragment;
        PaymentOrderFragment bodyFragment;
        // With a patch present, init$args gets an array holding itself and the fragment, and slot
        // 1 is read back, so the patch may swap the fragment passed to init$body.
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
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment$3;Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment;)V", this, bodyFragment);
        }
    }

    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onCheckedChanged.(Landroid/widget/RadioGroup;I)V", this, radioGroup, new Integer(i));
            return;
        }
        // The callback's id argument is overwritten with the group's current checked id, so the
        // lookup uses the group's own state.
        i = radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) PaymentOrderFragment.access$600(this.this$0).findViewById(i);
        Loger.e(" 支付方式：" + radioButton.getText().toString());
        PaymentOrderFragment.access$702(this.this$0, radioButton.getText().toString());
    }
}
