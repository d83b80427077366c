/*
 * Hosts SunsharingFragment and passes the launching Intent's extras through unchanged as its
 * arguments, so whatever keys the caller set reach the fragment.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.other.SunsharingFragment;

/**
 * 晒单：承载 SunsharingFragment，把 Intent 带来的 "type"（"1" 全部晒单，"4" 商品晒单）和 "share"（商品 id）作为参数交给它
 */
public class SunSharingActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; on recreation the restored fragment keeps its saved arguments.
        if (savedInstanceState == null) {
            SunsharingFragment sunsharingFragment = new SunsharingFragment();
            sunsharingFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, sunsharingFragment).commit();
        }
    }
}
