/*
 * Opens LndianaNumberActivity for a tapped order, passing nper_id from access$200, the order's
 * order_id, and a type copied from access$100 when it equals "0" or "1". The object returned by
 * access$000 is used both as the Intent's context and to start the activity.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belnetia.xunfish.model.OrderInfo;
import com.belnetia.xunfish.ui.LndianaNumberActivity;

public class LndianaLvAdapter$1 implements View.OnClickListener {
    public final LndianaLvAdapter adapter;
    public final OrderInfo orderInfo;

    public LndianaLvAdapter$1(LndianaLvAdapter adapter, OrderInfo orderInfo) {
        this.adapter = adapter;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onClick(View v) {
        Intent comI = new Intent(LndianaLvAdapter.access$000(this.adapter), LndianaNumberActivity.class);
        Bundle bundleD = new Bundle();
        // Any value other than "0" or "1" leaves type out of the bundle.
        if (LndianaLvAdapter.access$100(this.adapter).equals("0")) {
            bundleD.putString("type", "0");
        } else if (LndianaLvAdapter.access$100(this.adapter).equals("1")) {
            bundleD.putString("type", "1");
        }
        bundleD.putString("nper_id", LndianaLvAdapter.access$200(this.adapter));
        bundleD.putString("order_id", this.orderInfo.order_id);
        comI.putExtras(bundleD);
        LndianaLvAdapter.access$000(this.adapter).startActivity(comI);
    }
}
