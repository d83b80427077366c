/*
 * Routes clicks from the binding screen's three controls to the owning fragment: go back, bind and
 * log in with the trimmed phone and password fields, or log in directly without binding.
 */
package com.belnetia.xunfish.ui.fragment.login;

import android.view.View;

import com.belnetia.xunfish.R;

public class BinDingLoginFragment$1 implements View.OnClickListener {


    public BinDingLoginFragment$1(BinDingLoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 监听
     */
    @Override
    public void onClick(View v) {
        // Only the three ids registered in init are handled; any other view id falls through the
        // switch and does nothing.
        switch (v.getId()) {
            case R.id.iv_thirdlogin_return:
                fragment.getActivity().onBackPressed();
                break;
            case R.id.btn_third_login:
                String name = fragment.et_third_name.getText().toString().trim();
                String password = fragment.et_third_password.getText().toString().trim();
                fragment.ThirdLogin(name, password);
                break;
            case R.id.tv_direct_login:
                fragment.DirectLogin();
                break;
        }
    }

    public final BinDingLoginFragment fragment;
}
