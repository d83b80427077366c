/*
 * Shows one row per ConfrimComInfo from the caller's list, with the item's name and a formatted
 * count string. A row is inflated from confirm_order_item only when the list view offers no
 * recycled view, and recycled rows are rewritten in place. The list is read live on every call, so
 * after changing it the caller has to call notifyDataSetChanged for the rows to match.
 */
package com.belnetia.xunfish.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.interfaces.IAddFragmentCallBack;
import com.belnetia.xunfish.model.ConfrimComInfo;

import java.util.List;

/**
 * 确认订单中的商品：名称与购买人次，一件一行
 */
public class ConfirmOrderAdapter extends BaseAdapter {

    private List<ConfrimComInfo> list;
    private Activity context;
    private IAddFragmentCallBack addFragmentCallBack;

    public ConfirmOrderAdapter(List<ConfrimComInfo> list, Activity context, IAddFragmentCallBack addFragmentCallBack) {
        this.list = list;
        this.context = context;
        this.addFragmentCallBack = addFragmentCallBack;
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
            // Passing parent with attachToRoot false lets the row root's layout params apply while
            // leaving attachment to the list view.
            convertView = LayoutInflater.from(context).inflate(R.layout.confirm_order_item, parent, false);
        }
        ConfrimComInfo info = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_confirm_item_name)).setText(info.name);
        ((TextView) convertView.findViewById(R.id.tv_confirm_item_num)).setText(context.getString(R.string.confirm_order_item_num, info.num));
        return convertView;
    }
}
