/*
 * Lists another user's WinningRecordInfo entries: image, name, period, total, lucky number, the
 * user's join count and the announce time. Each bind fills a fresh or recycled other_win_item row
 * in place without a view holder, so findViewById runs for every field on every call.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.android.volley.toolbox.ImageLoader;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.interfaces.IAddFragmentCallBack;
import com.belnetia.xunfish.model.WinningRecordInfo;
import com.belnetia.xunfish.util.TimeToString;

import java.util.List;

/**
 * 他人的中奖记录：商品、期号、总需、幸运号码、本期参与、揭晓时间
 */
public class OtherWinAdapter extends BaseAdapter {

    private List<WinningRecordInfo> list;
    private Context context;
    private IAddFragmentCallBack addFragmentCallBack;
    /**
     * One TimeToString per adapter, reused to format winningtime for every row.
     */
    private TimeToString timeToString = new TimeToString();

    public OtherWinAdapter(List<WinningRecordInfo> list, Context context, IAddFragmentCallBack addFragmentCallBack) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.other_win_item, parent, false);
        }
        // Three fields are parsed while binding: commoditynperid and winningnumber with
        // Integer.valueOf, and winningtime with Long.valueOf. A value that is not a decimal
        // integer in any of them throws NumberFormatException.
        WinningRecordInfo info = list.get(position);
        ImageView iv_otherwin_item_img = (ImageView) convertView.findViewById(R.id.iv_otherwin_item_img);
        // The placeholder goes on first, so a recycled row does not show the previous entry's
        // image while the new request runs.
        iv_otherwin_item_img.setImageResource(R.drawable.watch);
        // Called before the tag is replaced, so it sees this view's previous request; the tag then
        // keeps the ImageContainer that ImageLoader.get returns.
        RequestManager.cancelImageRequest(iv_otherwin_item_img);
        iv_otherwin_item_img.setTag(RequestManager.getInstance().getImageLoader().get(info.index_img,
                ImageLoader.getImageListener(iv_otherwin_item_img, R.drawable.watch, R.drawable.watch)));
        ((TextView) convertView.findViewById(R.id.tv_otherwin_item_name)).setText(info.commodityname);
        ((TextView) convertView.findViewById(R.id.tv_otherwin_item_nper)).setText(
                context.getString(R.string.newest_no, Common.NPERNUM + Integer.valueOf(info.commoditynperid)));
        ((TextView) convertView.findViewById(R.id.tv_otherwin_item_total)).setText(
                context.getString(R.string.commodity_total_assengers, info.winningalways));
        ((TextView) convertView.findViewById(R.id.tv_otherwin_item_number)).setText(
                context.getString(R.string.personal_lndiana_luck_number, Common.WINNUM + Integer.valueOf(info.winningnumber) + ""));
        ((TextView) convertView.findViewById(R.id.tv_otherwin_item_join)).setText(
                context.getString(R.string.lndiana_records_join, info.winsjoinnum));
        ((TextView) convertView.findViewById(R.id.tv_otherwin_item_time)).setText(
                context.getString(R.string.commodity_win_time, timeToString.getStrTime(Long.valueOf(info.winningtime))));
        return convertView;
    }
}
