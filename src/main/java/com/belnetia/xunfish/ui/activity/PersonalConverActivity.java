/*
 * Static exchange screen: fills the shared plain layout with a fixed title and an empty-state
 * message, and the return icon is the only view given a listener.
 */
package com.belnetia.xunfish.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.belnetia.xunfish.R;

/**
 * 推广收益兑换（推广中心的“兑换”）
 */
public class PersonalConverActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_plain_activity);
        ((TextView) findViewById(R.id.tv_plain_title)).setText(R.string.core_conver);
        ((TextView) findViewById(R.id.tv_plain_message)).setText(R.string.core_conver_empty);
        findViewById(R.id.iv_plain_return).setOnClickListener(this);
    }

    /**
     * Any click means back, since only the return icon registers this listener.
     */
    @Override
    public void onClick(View v) {
        // Routed through onBackPressed so leaving behaves exactly like the system back key.
        onBackPressed();
    }
}
