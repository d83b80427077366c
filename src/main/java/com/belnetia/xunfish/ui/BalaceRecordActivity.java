/*
 * Record screen with three radio tabs. Each check change replaces the content container with a new
 * fragment for that tab, and the launching Intent's Record extra picks the first tab. The listener
 * is set before the initial check, so that check itself loads the first fragment.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioGroup;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.interfaces.Record;
import com.belnetia.xunfish.ui.fragment.balace.AlreadyAnnouncedFragment;
import com.belnetia.xunfish.ui.fragment.balace.BeingCarriedFragment;
import com.belnetia.xunfish.ui.fragment.personal.LndianaRecordsFragment;

/**
 * 夺宝记录：全部 / 进行中 / 已揭晓 三个标签，Intent 附加值 "record"（Record）决定先显示哪一个
 */
public class BalaceRecordActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balace_record_activity);
        findViewById(R.id.iv_balace_record_return).setOnClickListener(this);
        RadioGroup rg_balace_record = (RadioGroup) findViewById(R.id.rg_balace_record);
        rg_balace_record.setOnCheckedChangeListener(this);
        // Skipped on recreation so the fragment restored by the FragmentManager is not replaced.
        if (savedInstanceState == null) {
            // A missing extra or Record.WHOLE falls to the last branch and opens the whole-records
            // tab; for example, Record.ANNOUNCED checks rb_record_announced.
            Record record = (Record) getIntent().getSerializableExtra("record");
            if (record == Record.IS) {
                rg_balace_record.check(R.id.rb_record_is);
            } else if (record == Record.ANNOUNCED) {
                rg_balace_record.check(R.id.rb_record_announced);
            } else {
                rg_balace_record.check(R.id.rb_record_whole);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Fragment fragment;
        if (checkedId == R.id.rb_record_is) {
            fragment = new BeingCarriedFragment();
        } else if (checkedId == R.id.rb_record_announced) {
            fragment = new AlreadyAnnouncedFragment();
        } else {
            fragment = new LndianaRecordsFragment();
        }
        // replace keeps only one tab fragment in the container. No back stack entry is added, so
        // back leaves the screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_balace_record_content, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        // The return icon acts like the system back key.
        onBackPressed();
    }
}
