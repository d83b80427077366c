/*
 * Shows the outcome of a payment in the fragment's activity. A message whose what is 1 carries a
 * result string. PayResult parses that string, and its status picks one of three toasts.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.belnetia.xunfish.util.PayResult;

public class PaymentOrderFragment$1 extends Handler {
    public final PaymentOrderFragment this$0;

    public PaymentOrderFragment$1(PaymentOrderFragment fragment) {
        super();
        this.this$0 = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // msg.obj must be a String here, or the cast throws ClassCastException.
                PayResult payResult = new PayResult((String) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(this.this$0.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                    // Only status "9000" closes the activity; "8000" and every other status leave
                    // it open.
                    this.this$0.getActivity().finish();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    Toast.makeText(this.this$0.getActivity(), "支付结果确认中", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.this$0.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                }
            default:
        }
    }
}
