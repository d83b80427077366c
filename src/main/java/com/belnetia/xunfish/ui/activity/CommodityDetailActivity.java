/*
 * Product detail screen that hosts CommodityFragment and forwards the launching Intent's extras
 * unchanged as its arguments, so the caller's keys reach it.
 */
package com.belnetia.xunfish.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.detailed.CommodityFragment;

/**
 * 商品详情：承载 CommodityFragment，Intent 的 extras（commodity_id = 期号 id）即 Fragment 的参数
 */
public class CommodityDetailActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only with no saved state; the fragment manager otherwise restores the existing fragment.
        if (savedInstanceState == null) {
            CommodityFragment fragment = new CommodityFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
