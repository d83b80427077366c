/*
 * Hosts ProductSearchFragment in android.R.id.content and forwards the Intent's extras to it as
 * arguments.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.other.ProductSearchFragment;

/**
 * 商品搜索：承载 ProductSearchFragment，Intent 的 extras（type "1" 空白进入、"2" 带 content 立即搜索）即其参数
 */
public class SearchActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded by saved state, because after recreation the FragmentManager has already
        // re-added the fragment.
        if (savedInstanceState == null) {
            ProductSearchFragment fragment = new ProductSearchFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
