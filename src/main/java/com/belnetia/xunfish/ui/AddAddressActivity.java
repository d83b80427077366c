/*
 * Hosts AddAddressFragment in android.R.id.content and hands it the launching Intent's extras
 * unchanged.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.other.AddAddressFragment;

/**
 * 新增 / 编辑收货地址：承载 AddAddressFragment，Intent 的 extras（"type"："1" 新增，"2" 编辑；"address" 要编辑的地址）即其参数。
 * 保存或删除成功后以 RESULT_OK 返回
 */
public class AddAddressActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a first launch. After recreation the FragmentManager restores the existing
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            AddAddressFragment fragment = new AddAddressFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
