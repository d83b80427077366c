package com.belnetia.xunfish.interfaces;

import android.content.Intent;

import com.belnetia.xunfish.model.CommodityInfos;

/**
 * 宿主 Activity 提供给 Fragment / Adapter 的回调
 */
public interface IAddFragmentCallBack {

    /**
     * Implemented by the host Activity; both shown hosts just call startActivity.
     */
    void turnActivity(Intent intent);

    /**
     * ClassificationActivity implements this as an empty method, so nothing opens there.
     */
    void StartMyCargoDetailFragment(CommodityInfos commodityInfos);
}
