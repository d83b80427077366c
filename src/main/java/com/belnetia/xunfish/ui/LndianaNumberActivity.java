/*
 * Hosts LndianaNumberFragment in android.R.id.content and gives it the launching Intent's extras
 * unchanged.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.other.LndianaNumberFragment;

/**
 * 一笔订单的夺宝号码（承载 other/LndianaNumberFragment，extras type、nper_id、order_id 即其参数）
 */
public class LndianaNumberActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, where the FragmentManager restores the fragment, so no duplicate
        // is added.
        if (savedInstanceState == null) {
            LndianaNumberFragment fragment = new LndianaNumberFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
