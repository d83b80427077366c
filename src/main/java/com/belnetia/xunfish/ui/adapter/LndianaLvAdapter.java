/*
 * Lists OrderInfo purchase records, one per row, showing pay_time turned into text by TimeToString
 * and the order's num in a formatted string. Each bind attaches a fresh listener object, built
 * with the adapter and that row's order, to the look view. That object can read the context, and
 * the type and nper_id fixed at construction, through access$000, access$100 and access$200.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.interfaces.IAddFragmentCallBack;
import com.belnetia.xunfish.model.OrderInfo;
import com.belnetia.xunfish.util.TimeToString;

import java.util.List;

/**
 * 夺宝详情里某一期的购买记录：购买时间、参与人次，“查看号码”进入该笔订单的夺宝号码。
 * type "0" 自己的记录，"1" 别人的记录
 */
public class LndianaLvAdapter extends BaseAdapter {

    private List<OrderInfo> list;
    private Context context;
    private IAddFragmentCallBack addFragmentCallBack;
    private String type;
    private String nper_id;
    /**
     * One TimeToString per adapter, reused for every row.
     */
    private TimeToString timeToString = new TimeToString();

    public LndianaLvAdapter(List<OrderInfo> list, Context context, IAddFragmentCallBack addFragmentCallBack, String type, String nper_id) {
        this.list = list;
        this.context = context;
        this.addFragmentCallBack = addFragmentCallBack;
        this.type = type;
        this.nper_id = nper_id;
    }

    /**
     * Static readers that take the adapter and return one field each; the look listener built in
     * getView receives the adapter.
     */
    static Context access$000(LndianaLvAdapter adapter) {
        return adapter.context;
    }

    static String access$100(LndianaLvAdapter adapter) {
        return adapter.type;
    }

    static String access$200(LndianaLvAdapter adapter) {
        return adapter.nper_id;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.lndiana_lv_item, parent, false);
        }
        // pay_time is parsed with Long.valueOf before it is formatted, so it has to be a decimal
        // integer string, or NumberFormatException is thrown.
        OrderInfo orderInfo = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_lndiana_lv_time)).setText(
                timeToString.getStrTime(Long.valueOf(orderInfo.pay_time)));
        ((TextView) convertView.findViewById(R.id.tv_lndiana_lv_num)).setText(
                context.getString(R.string.lndiana_records_join, orderInfo.num));
        // Replaced on every bind, so a recycled row's look view refers to the order it now shows.
        convertView.findViewById(R.id.tv_lndiana_lv_look).setOnClickListener(new LndianaLvAdapter$1(this, orderInfo));
        return convertView;
    }
}
