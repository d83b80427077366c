package com.belnetia.xunfish.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.login.BinDingLoginFragment;

/**
 * 第三方登录后绑定手机账号或直接登录：承载 BinDingLoginFragment，Intent 带来的 "third"（ThirdLoginInfo）作为参数交给它
 */
public class ThirdLoginActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            BinDingLoginFragment fragment = new BinDingLoginFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
