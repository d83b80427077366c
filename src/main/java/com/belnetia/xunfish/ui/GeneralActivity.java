/*
 * Hosts GeneralFragment in android.R.id.content and hands it the launching Intent's extras
 * unchanged as arguments.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.other.GeneralFragment;

/**
 * 分类商品 / 十元专区：承载 GeneralFragment，Intent 的 extras（type "0" 分类、"1" 十元专区，cate_id，title）即其参数
 */
public class GeneralActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. The FragmentManager re-adds the fragment itself after
        // recreation, so adding it again here would overlap two copies.
        if (savedInstanceState == null) {
            GeneralFragment fragment = new GeneralFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
