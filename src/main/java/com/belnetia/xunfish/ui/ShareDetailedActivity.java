/*
 * Hosts ShareDetailedFragment in the content view and forwards the Intent's extras unchanged as
 * its arguments.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.detailed.ShareDetailedFragment;

/**
 * 晒单详情：承载 ShareDetailedFragment，把 Intent 带来的 "type"（"1" 别人的晒单，"0" 自己的晒单）和 "share_id" 作为参数交给它
 */
public class ShareDetailedActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. After recreation the FragmentManager brings the fragment
        // back itself, and adding it here would show two.
        if (savedInstanceState == null) {
            ShareDetailedFragment shareDetailedFragment = new ShareDetailedFragment();
            shareDetailedFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, shareDetailedFragment).commit();
        }
    }
}
