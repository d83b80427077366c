/*
 * Hosts RechargeFragment in the content view without passing any arguments.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.pay.RechargeFragment;

/**
 * 充值：承载 pay/RechargeFragment
 */
public class RechargeActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation, so recreation keeps the restored fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RechargeFragment()).commit();
        }
    }
}
