/*
 * Lists recharge records as recharge_record_item rows, showing the formatted amount, the source,
 * the time converted through TimeToString, and a paid or unpaid label. The label's text and color
 * both come from one paid flag.
 */
package com.belnetia.xunfish.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.RechargeRcrodInfo;
import com.belnetia.xunfish.util.TimeToString;

import java.util.List;

/**
 * 充值记录列表：金额、充值方式、时间（秒）、状态（pay_status "1" 为已支付）
 */
public class RechargeRecordAdapter extends BaseAdapter {

    private List<RechargeRcrodInfo> list;
    private Activity context;

    public RechargeRecordAdapter(List<RechargeRcrodInfo> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.recharge_record_item, parent, false);
        }
        // Long.valueOf on recharegeTime below throws NumberFormatException when the time is not
        // plain digits or is null.
        RechargeRcrodInfo info = list.get(position);
        // Only the exact string "1" counts as paid. Any other value, including null, gets the
        // unpaid text and color, because equals is called on the literal.
        boolean paid = "1".equals(info.pay_status);
        ((TextView) convertView.findViewById(R.id.tv_recharge_record_money))
                .setText(context.getString(R.string.recharge_record_money, info.recharegeMoney));
        ((TextView) convertView.findViewById(R.id.tv_recharge_record_source)).setText(info.recharegeSource);
        ((TextView) convertView.findViewById(R.id.tv_recharge_record_time))
                .setText(new TimeToString().getStrTime(Long.valueOf(info.recharegeTime)));
        TextView state = (TextView) convertView.findViewById(R.id.tv_recharge_record_state);
        state.setText(paid ? R.string.recharge_record_paid : R.string.recharge_record_unpaid);
        // The label and its color come from the same flag, so a reused row is never left with the
        // paid text in the unpaid color, or the reverse.
        state.setTextColor(context.getResources().getColor(paid ? R.color.recharge_record_paid : R.color.recharge_record_unpaid));
        return convertView;
    }
}
