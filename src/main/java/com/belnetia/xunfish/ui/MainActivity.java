/*
 * Hosts the single MainFragment under a fixed tag and serves as IAddFragmentCallBack for its
 * children. One callback starts any Intent; the other opens CommodityDetailActivity for a
 * commodity. Activity results are passed on to MainFragment after the request code is masked. The
 * manager and mainFragment fields are set in onCreate and can be read through the two static
 * accessors.
 */
package com.belnetia.xunfish.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.belnetia.xunfish.interfaces.IAddFragmentCallBack;
import com.belnetia.xunfish.model.CommodityInfos;
import com.belnetia.xunfish.ui.activity.CommodityDetailActivity;
import com.belnetia.xunfish.ui.fragment.main.MainFragment;

/**
 * 主界面：承载五个标签页的 MainFragment（初始标签由 prefs 的 jump 决定）
 */
public class MainActivity extends FragmentActivity implements IAddFragmentCallBack {

    /**
     * The same tag is used to add MainFragment and to find it again after recreation.
     */
    private static final String TAG_MAIN = "main";

    FragmentManager manager;
    MainFragment mainFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = getSupportFragmentManager();
        manager.addOnBackStackChangedListener(new MainActivityBackStackListener(this));
        if (savedInstanceState == null) {
            mainFragment = new MainFragment();
            manager.beginTransaction().add(android.R.id.content, mainFragment, TAG_MAIN).commit();
        } else {
            // After recreation the fragment manager has already restored MainFragment, so it is
            // looked up by tag rather than created. Without this, mainFragment would stay null and
            // onActivityResult would fail.
            mainFragment = (MainFragment) manager.findFragmentByTag(TAG_MAIN);
        }
    }

    /**
     * Static accessor for the manager field.
     */
    public static FragmentManager access$000(MainActivity activity) {
        return activity.manager;
    }

    /**
     * Static accessor for the mainFragment field.
     */
    public static MainFragment access$100(MainActivity activity) {
        return activity.mainFragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 标签页是 MainFragment 的子 Fragment，请求码高 16 位是子 FragmentManager 里的序号，
        // 按 Activity 的 FragmentManager 分发会找错对象；去掉高位后统一交给 MainFragment 转发
        super.onActivityResult(requestCode & 0xffff, resultCode, data);
        // Uses the same masked code; for example, 0x00020001 becomes 0x0001.
        mainFragment.onActivityResult(requestCode & 0xffff, resultCode, data);
    }

    @Override
    public void turnActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void StartMyCargoDetailFragment(CommodityInfos commodityInfos) {
        Intent intent = new Intent(this, CommodityDetailActivity.class);
        // The detail screen receives the period id nper_id under the extra key commodity_id.
        intent.putExtra("commodity_id", commodityInfos.nper_id);
        startActivity(intent);
    }
}
