/*
 * Hosts ConfirmOrderFragment in the content view and passes it the launching Intent's extras as
 * its arguments.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.pay.ConfirmOrderFragment;

/**
 * 确认订单：承载 ConfirmOrderFragment，Intent 的 extras（"order" 确认订单接口的原始返回，"cart_id" 购物车 id）即其参数
 */
public class ConfirmOrderActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so recreation keeps the fragment restored by the FragmentManager instead of
        // adding a duplicate.
        if (savedInstanceState == null) {
            ConfirmOrderFragment fragment = new ConfirmOrderFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
