/*
 * Shows one number per CommodityNumListInfo in a grid cell. Each cell is inflated once from
 * lndiana_gv_item and rewritten when reused. The text is String.valueOf of Common.WINNUM + the
 * entry's num, where num is parsed with Integer.valueOf. A num that is not a decimal integer
 * throws NumberFormatException while the cell is bound.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.interfaces.IAddFragmentCallBack;
import com.belnetia.xunfish.model.CommodityNumListInfo;

import java.util.List;

/**
 * 一笔订单的夺宝号码宫格（显示号 = WINNUM + 号码）
 */
public class LndianaGvAdapter extends BaseAdapter {

    private List<CommodityNumListInfo> list;
    private Context context;
    private IAddFragmentCallBack addFragmentCallBack;

    public LndianaGvAdapter(List<CommodityNumListInfo> list, Context context, IAddFragmentCallBack addFragmentCallBack) {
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
        // A new cell is inflated only when the grid offers none to reuse; the text is set on every
        // call either way.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lndiana_gv_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_lndiana_gv_num)).setText(
                String.valueOf(Common.WINNUM + Integer.valueOf(list.get(position).num)));
        return convertView;
    }
}
