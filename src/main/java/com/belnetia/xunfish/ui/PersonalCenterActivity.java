/*
 * Profile screen for another user. It fills the name, id text and avatar from Intent extras, then
 * shows one of three tab fragments in a container and swaps it on each radio change. The listener
 * is set before the first check, so that check itself loads the records tab.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lib.android.volley.toolbox.ImageLoader;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.ui.fragment.other.OtherShareFragment;
import com.belnetia.xunfish.ui.fragment.other.OtherWinFragment;
import com.belnetia.xunfish.ui.fragment.personal.LndianaRecordsFragment;

/**
 * 他人的个人中心（extras name、uid、user_img）：夺宝记录 / 中奖记录 / 晒单 三个标签。
 * 启动方已把偏好 PerOrOther 设为 "other"、OtherUserId 设为该用户，各标签按偏好取数据
 */
public class PersonalCenterActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_center_activity);
        findViewById(R.id.iv_other_center_return).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_other_center_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_other_center_uid)).setText(getString(R.string.other_center_uid, getIntent().getStringExtra("uid")));
        ImageView iv_other_center_face = (ImageView) findViewById(R.id.iv_other_center_face);
        String user_img = getIntent().getStringExtra("user_img");
        // The avatar is requested only for a non-empty URL; otherwise the layout's own image
        // stays.
        if (user_img != null && !user_img.equals("")) {
            // The Volley image listener shows R.drawable.watch while loading and on error, then
            // shows the loaded bitmap from the shared ImageLoader.
            RequestManager.getInstance().getImageLoader().get(user_img,
                    ImageLoader.getImageListener(iv_other_center_face, R.drawable.watch, R.drawable.watch));
        }
        RadioGroup rg_other_center = (RadioGroup) findViewById(R.id.rg_other_center);
        rg_other_center.setOnCheckedChangeListener(this);
        // Skipped after recreation so the restored tab fragment is not replaced.
        if (savedInstanceState == null) {
            rg_other_center.check(R.id.rb_other_center_records);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Fragment fragment;
        if (checkedId == R.id.rb_other_center_win) {
            fragment = new OtherWinFragment();
        } else if (checkedId == R.id.rb_other_center_share) {
            fragment = new OtherShareFragment();
        } else {
            fragment = new LndianaRecordsFragment();
        }
        // replace keeps a single tab fragment in the container and adds no back stack entry.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_other_center_content, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        // The return icon behaves like the back key.
        onBackPressed();
    }
}
