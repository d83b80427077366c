/*
 * Hosts WinningDetailedFragment, forwarding the launching Intent's extras unchanged as its
 * arguments, so the record the caller put there is what the fragment reads.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.other.WinningDetailedFragment;

/**
 * 领奖确认：承载 WinningDetailedFragment，Intent 的 extras（"confirmation" 中奖记录 WinningRecordInfo）即其参数
 */
public class WinningRecordActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so recreation doesn't add a second fragment over the restored one.
        if (savedInstanceState == null) {
            WinningDetailedFragment fragment = new WinningDetailedFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
