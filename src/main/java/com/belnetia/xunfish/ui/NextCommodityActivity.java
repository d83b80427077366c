/*
 * Hosts a CommodityFragment in the content view and passes it the launching Intent's extras
 * unchanged.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.detailed.CommodityFragment;

/**
 * 下一期（最新一期）的商品详情：同样承载 CommodityFragment，extras 中 commodity_id 为新一期的期号 id
 */
public class NextCommodityActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when there is no saved state, so recreation keeps the restored fragment rather
        // than adding another.
        if (savedInstanceState == null) {
            CommodityFragment fragment = new CommodityFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
