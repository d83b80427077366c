/*
 * Payment order screen: hosts PaymentOrderFragment with the launching Intent's extras as its
 * arguments, and turns the back key into a confirmation dialog instead of leaving at once.
 */
package com.belnetia.xunfish.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.ui.fragment.pay.PaymentOrderFragment;

/**
 * 支付订单：承载 PaymentOrderFragment，Intent 的 extras（"payment" PaymentInfo）即其参数。
 * 按返回键先问是否离开：确定按返回处理（关闭页面），取消留在本页
 */
public class SumbitOrderActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when there is saved state, since the fragment manager then restores the fragment
        // with its arguments.
        if (savedInstanceState == null) {
            PaymentOrderFragment fragment = new PaymentOrderFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen closes only through what the
        // dialog's positive-button listener does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.payment_leave)
                    .setPositiveButton(R.string.dialog_determine, new SumbitOrderActivityBackListener(this))
                    .setNegativeButton(R.string.dialog_cancel, new SumbitOrderActivityNoOpListener(this))
                    .show();
            return true;
        }
        // Every other key keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
