/*
 * Shows GuidePageFragment full screen; no Intent extras are passed to it.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.login.GuidePageFragment;

/**
 * 首次启动的引导页：承载 GuidePageFragment
 */
public class GuidePageActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped after recreation, because the fragment manager has already restored the
        // fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new GuidePageFragment()).commit();
        }
    }
}
