/*
 * Hosts LndianaDetailFragment in the content view and forwards the launching Intent's extras to it
 * as arguments.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.other.LndianaDetailFragment;

/**
 * 夺宝详情：某一期的参与记录与夺宝号码（承载 other/LndianaDetailFragment，extras type、nper_id、uid 即其参数）
 */
public class LndianaDetailActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only when there is no saved state, so recreation does not put a second fragment on
        // top of the restored one.
        if (savedInstanceState == null) {
            LndianaDetailFragment fragment = new LndianaDetailFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
