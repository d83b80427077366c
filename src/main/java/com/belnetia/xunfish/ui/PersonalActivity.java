/*
 * Builds one fragment from the metype extra, gives it the Intent extras as arguments and adds it
 * to the content view.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.interfaces.MeType;
import com.belnetia.xunfish.ui.fragment.other.AddressFragment;
import com.belnetia.xunfish.ui.fragment.other.NickOrPhoneFragment;

/**
 * 个人资料的子页面：按附加值 "metype" 显示修改昵称 / 手机号（NICKNAME、PHONE，参数 "title"）或收货地址管理（ADDRESS）。
 * 修改成功后由 Fragment 以 RESULT_OK 返回新值
 */
public class PersonalActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Only ADDRESS is tested; any other value, or a missing extra, gives
            // NickOrPhoneFragment. The == comparison works because an enum constant deserializes
            // to the same instance.
            Fragment fragment = getIntent().getSerializableExtra("metype") == MeType.ADDRESS
                    ? new AddressFragment() : new NickOrPhoneFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
