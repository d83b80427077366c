/*
 * Shows the outcome of a payment to the user as a toast, and closes the host activity when the
 * payment succeeded. A message whose what is 1 carries the raw result string in obj, which
 * PayResult parses; its status code then picks one of three branches.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.belnetia.xunfish.util.PayResult;

public class PayHandler extends Handler {
    private final RechargeFragment fragment;

    public PayHandler(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // obj is cast to String, so a message with what 1 must carry a String, or the cast
                // throws ClassCastException.
                PayResult payResult = new PayResult((String) msg.obj);
                // The returned value is discarded; only the status read next decides the branch.
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // "9000" means paid, "8000" means the result is still being confirmed
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(this.fragment.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                    // getActivity() returns null once the fragment is detached, so this finish()
                    // call needs the fragment to still be attached.
                    this.fragment.getActivity().finish();
                    return;
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    Toast.makeText(this.fragment.getActivity(), "支付结果确认中", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(this.fragment.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                    return;
                }
            // Messages with any other what are ignored.
            default:
                return;
        }
    }
}
