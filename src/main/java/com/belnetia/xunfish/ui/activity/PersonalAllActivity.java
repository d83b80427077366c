/*
 * Hosts PersonalEPFragment and forwards the launching Intent's extras unchanged as arguments, so
 * the fragment decides between its modes from the caller's value.
 */
package com.belnetia.xunfish.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.ui.fragment.dis.PersonalEPFragment;

/**
 * 提现 / 添加提现账户（Intent 附加值 "or"：AddOrExperssive）：承载 PersonalEPFragment，附加值作为参数交给它
 */
public class PersonalAllActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation so the restored fragment isn't duplicated.
        if (savedInstanceState == null) {
            PersonalEPFragment fragment = new PersonalEPFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
