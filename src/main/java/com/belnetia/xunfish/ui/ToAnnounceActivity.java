/*
 * Hosts ToAnnounceFragment, handing it the launching Intent's extras unchanged as arguments so the
 * caller's keys reach the fragment directly.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.other.ToAnnounceFragment;

/**
 * 往期揭晓：承载 ToAnnounceFragment，把 Intent 带来的 "good_id"（商品 id）作为参数交给它（商品详情的“往期揭晓”打开）
 */
public class ToAnnounceActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so recreation doesn't add a second fragment on top of the restored one.
        if (savedInstanceState == null) {
            ToAnnounceFragment toAnnounceFragment = new ToAnnounceFragment();
            toAnnounceFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, toAnnounceFragment).commit();
        }
    }
}
