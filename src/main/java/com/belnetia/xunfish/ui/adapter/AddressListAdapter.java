/*
 * Adapter for the shipping address list: getView recycles or inflates a row and hands filling to
 * the static bindAddress, which works on any row carrying the same view ids, so another adapter
 * can reuse it.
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
import com.belnetia.xunfish.model.AddressInfo;

import java.util.List;

/**
 * 收货地址列表：收货人、电话、省市区与详细地址、默认标记（点击由 AddressFragment 处理）
 */
public class AddressListAdapter extends BaseAdapter {

    private List<AddressInfo> list;
    private Activity context;
    private IAddFragmentCallBack addFragmentCallBack;

    public AddressListAdapter(List<AddressInfo> list, Activity context, IAddFragmentCallBack addFragmentCallBack) {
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
        // Position doubles as the id, so ids don't follow an address when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated only when the ListView has no row to recycle.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.address_list_item, parent, false);
        }
        // Every field is rewritten on each bind, so nothing from a recycled row's previous address
        // survives.
        bindAddress(convertView, list.get(position));
        return convertView;
    }

    /**
     * 填充一行地址（NewAddAddessListAdapter 共用）
     */
    static void bindAddress(View row, AddressInfo addressInfo) {
        ((TextView) row.findViewById(R.id.tv_address_item_name)).setText(addressInfo.name);
        ((TextView) row.findViewById(R.id.tv_address_item_phone)).setText(addressInfo.phone);
        ((TextView) row.findViewById(R.id.tv_address_item_address)).setText(
                addressInfo.provice + addressInfo.city + addressInfo.area + addressInfo.address);
        // The default marker shows only when type is exactly "1"; any other value, null included,
        // hides it, and because visibility is set both ways a recycled row can't keep a stale
        // marker.
        row.findViewById(R.id.tv_address_item_default).setVisibility(
                "1".equals(addressInfo.type) ? View.VISIBLE : View.GONE);
    }
}
