/*
 * Web page screen that hosts WebFragment and forwards the launching Intent's extras unchanged as
 * its arguments, so the caller's page info reaches it.
 */
package com.belnetia.xunfish.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.general.WebFragment;

/**
 * 网页：承载 WebFragment，把 Intent 带来的 "webinfo"（WebViewInfo）作为参数交给它
 */
public class WebActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only without saved state, as the fragment manager otherwise restores the fragment.
        if (savedInstanceState == null) {
            WebFragment webFragment = new WebFragment();
            webFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, webFragment).commit();
        }
    }
}
