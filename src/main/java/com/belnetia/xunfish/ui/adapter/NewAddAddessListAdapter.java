/*
 * Lists AddressInfo rows with the address_list_item layout. It fills the address fields through
 * AddressListAdapter.bindAddress, then shows an edit button on each row. The edit listener is
 * rebuilt on every bind with that row's address and can reach the Activity context through
 * access$000.
 */
package com.belnetia.xunfish.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.interfaces.IAddFragmentCallBack;
import com.belnetia.xunfish.model.AddressInfo;

import java.util.List;

/**
 * 选择收货地址列表：每行一个地址和“编辑”按钮（选中由 NewAddAddessFragment 处理）
 */
public class NewAddAddessListAdapter extends BaseAdapter {

    private List<AddressInfo> list;
    private Activity context;
    private IAddFragmentCallBack addFragmentCallBack;

    public NewAddAddessListAdapter(List<AddressInfo> list, Activity context, IAddFragmentCallBack addFragmentCallBack) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.address_list_item, parent, false);
        }
        AddressInfo addressInfo = list.get(position);
        AddressListAdapter.bindAddress(convertView, addressInfo);
        View edit = convertView.findViewById(R.id.bt_address_item_edit);
        // Visibility is set on every bind instead of relying on the layout's default.
        edit.setVisibility(View.VISIBLE);
        // Replaced on each bind, so a recycled row edits the address it now shows.
        edit.setOnClickListener(new NewAddAddessListAdapter$1(this, addressInfo));
        return convertView;
    }

    /**
     * Static reader that returns the adapter's Activity for the edit listener built in getView.
     */
    static Context access$000(NewAddAddessListAdapter adapter) {
        return adapter.context;
    }
}
