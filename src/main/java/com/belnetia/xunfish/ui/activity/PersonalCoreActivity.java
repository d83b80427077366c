/*
 * Promotion center screen that picks its content from the Serializable "extension" extra: the
 * model entry fills the shared plain layout with explanatory text, the detailed entry hosts
 * PersonalEDFragment, and every other value, including a missing extra, hosts PersonalEFFragment.
 */
package com.belnetia.xunfish.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.interfaces.Extension;
import com.belnetia.xunfish.ui.fragment.dis.PersonalEDFragment;
import com.belnetia.xunfish.ui.fragment.dis.PersonalEFFragment;

/**
 * 推广中心的四个入口（Intent 附加值 "extension"：Extension）：推广模式显示说明文字，赚钱详情显示 PersonalEDFragment，
 * 推广注册和好友推广显示好友注册奖励列表 PersonalEFFragment
 */
public class PersonalCoreActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Extension extension = (Extension) getIntent().getSerializableExtra("extension");
        // A missing extra yields null, which fails both comparisons and lands in the
        // PersonalEFFragment branch.
        if (extension == Extension.MODEL) {
            setContentView(R.layout.personal_plain_activity);
            ((TextView) findViewById(R.id.tv_plain_title)).setText(R.string.core_ex_model);
            ((TextView) findViewById(R.id.tv_plain_message)).setText(R.string.core_tips_content);
            findViewById(R.id.iv_plain_return).setOnClickListener(this);
        } else if (savedInstanceState == null) {
            Fragment fragment = extension == Extension.DETAILED ? new PersonalEDFragment() : new PersonalEFFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    /**
     * Only the return icon in the plain-layout branch registers this listener.
     */
    @Override
    public void onClick(View v) {
        onBackPressed();
    }
}
