/*
 * Hosts ClassificationFragment with the Intent's extras and acts as its IAddFragmentCallBack.
 * turnActivity simply starts the given Intent, while the detail callback does nothing here.
 */
package com.belnetia.xunfish.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.interfaces.IAddFragmentCallBack;
import com.belnetia.xunfish.model.CommodityInfos;
import com.belnetia.xunfish.ui.fragment.other.ClassificationFragment;

/**
 * 商品分类：承载 ClassificationFragment；分类的点击经 IAddFragmentCallBack.turnActivity 回到这里打开
 */
public class ClassificationActivity extends FragmentActivity implements IAddFragmentCallBack {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only on first creation; after recreation the restored fragment is reused.
        if (savedInstanceState == null) {
            ClassificationFragment fragment = new ClassificationFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public void turnActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Has no body, so a commodity passed here opens nothing on this screen.
     */
    @Override
    public void StartMyCargoDetailFragment(CommodityInfos commodityInfos) {
    }
}
