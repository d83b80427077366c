/*
 * Opens the commodity detail screen when a winner notice item is tapped, passing the notice's
 * newsnper_id under the key commodity_id. The context comes from the view captured at
 * construction, not from the view handed to onClick.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belnetia.xunfish.model.AdverNotice;
import com.belnetia.xunfish.ui.activity.CommodityDetailActivity;

public class LJViewAdapter$1 implements View.OnClickListener {
    public final LJViewAdapter adapter;
    /**
     * The item view whose context starts the activity; LJViewAdapter.setItem passes in the same
     * view it binds.
     */
    public final View clickedView;
    public final AdverNotice notice;

    public LJViewAdapter$1(LJViewAdapter adapter, View clickedView, AdverNotice notice) {
        this.adapter = adapter;
        this.clickedView = clickedView;
        this.notice = notice;
    }

    @Override
    public void onClick(View v) {
        Intent commdateI = new Intent(this.clickedView.getContext(), CommodityDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("commodity_id", this.notice.newsnper_id);//获奖通告查看,夺宝id
        commdateI.putExtras(bundle);
        this.clickedView.getContext().startActivity(commdateI);
    }
}
