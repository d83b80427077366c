/*
 * Hosts ShareSunFragment, the same fragment MeActivity shows for MeType.SUN, and passes the
 * launching Intent's extras as its arguments.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.personal.ShareSunFragment;

/**
 * 发表晒单：承载 ShareSunFragment，把 Intent 带来的 "share_id" 作为参数交给它（中奖详情收货后的“发表晒单”与晒单列表的图片点击打开）
 */
public class ShareActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation so the restored fragment is not duplicated.
        if (savedInstanceState == null) {
            ShareSunFragment shareSunFragment = new ShareSunFragment();
            shareSunFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, shareSunFragment).commit();
        }
    }
}
