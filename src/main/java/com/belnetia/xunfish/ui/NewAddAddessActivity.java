/*
 * Creates the address-book fragment from its class name via Fragment.instantiate, with the
 * Intent's extras as arguments, and adds it to the content view.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * 选择收货地址：承载地址簿 other/NewAddAddessFragment，选中的地址以 RESULT_OK 和附加值 "addess"（AddressInfo）返回。
 * 该 Fragment 属于地址簿功能，按类名创建
 */
public class NewAddAddessActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so a recreated activity keeps its restored fragment. The class name string must
        // match the fragment's real package and name, or instantiate fails at run time.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this,
                    "com.belnetia.xunfish.ui.fragment.other.NewAddAddessFragment", getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
