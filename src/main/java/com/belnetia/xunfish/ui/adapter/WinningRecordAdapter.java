/*
 * Backs the winning-records list, binding each WinningRecordInfo to a winning_record_item row. A
 * row shows the product image and name, period, total, lucky number, join count, open time, and a
 * prize status label from statusText. The last entry becomes the shared FooterView while
 * footerViewEnable is set, and a second view type keeps it out of row recycling. The take button
 * and the product info area each get a listener built with the row position, while access$200 and
 * access$100 return the list and the activity.
 */
package com.belnetia.xunfish.ui.adapter;

import android.app.Activity;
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
import com.belnetia.xunfish.util.FooterView;
import com.belnetia.xunfish.util.TimeToString;

import java.util.List;

/**
 * 中奖记录列表：商品、期号、总需、幸运号码、本期参与、揭晓时间、领奖状态；商品信息和“领奖详情”按钮都进入领奖确认页。
 * 尾部开启时，列表最后一项是占位项，显示为“加载更多”的 FooterView
 */
public class WinningRecordAdapter extends BaseAdapter {

    private List<WinningRecordInfo> list;
    private Activity context;
    private IAddFragmentCallBack addFragmentCallBack;
    private View.OnClickListener onFooterViewClickListener;
    private FooterView footerView;
    private boolean footerViewEnable;
    private TimeToString timeToString = new TimeToString();

    public WinningRecordAdapter(List<WinningRecordInfo> list, Activity context, IAddFragmentCallBack addFragmentCallBack) {
        this.list = list;
        this.context = context;
        this.addFragmentCallBack = addFragmentCallBack;
        footerView = new FooterView(context);
        // The footer listener is built once here with the adapter; access$000 returns whatever
        // listener the caller has set.
        footerView.setOnFooterClickListener(new WinningRecordAdapter$1(this));
    }

    static View.OnClickListener access$000(WinningRecordAdapter adapter) {
        return adapter.onFooterViewClickListener;
    }

    static Activity access$100(WinningRecordAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the list held by the adapter itself, not a copy.
     */
    static List<WinningRecordInfo> access$200(WinningRecordAdapter adapter) {
        return adapter.list;
    }

    public void setOnFooterViewClickListener(View.OnClickListener listener) {
        onFooterViewClickListener = listener;
    }

    public FooterView getFooterView() {
        return footerView;
    }

    public boolean isFooterViewEnable() {
        return footerViewEnable;
    }

    /**
     * 开启尾部时占位项已在列表末尾，尾部回到可加载状态
     */
    public void setFootreViewEnable(boolean enable) {
        // Turning the footer on resets it to STATUS_IDLE. Turning it off keeps its status and
        // makes every position a normal row.
        footerViewEnable = enable;
        if (enable) {
            footerView.setStatus(FooterView.STATUS_IDLE);
        }
    }

    public void setFooterViewStatus(int status) {
        footerView.setStatus(status);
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
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 6 entries and the footer on, position 5 is type 1. With 0 entries, size −
        // 1 is −1, so no position is a footer.
        return footerViewEnable && position == list.size() - 1 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 1) {
            // The footer ignores convertView, and the placeholder entry's fields are never read.
            return footerView;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.winning_record_item, parent, false);
        }
        // commoditynperid, winningnumber and winningtime are parsed below, so a non-numeric or
        // null value makes getView throw NumberFormatException.
        WinningRecordInfo info = list.get(position);
        ImageView iv_winning_item_img = (ImageView) convertView.findViewById(R.id.iv_winning_item_img);
        // The placeholder goes on first, so a recycled row never shows the last product while the
        // new image loads. The tag then holds this request's ImageContainer.
        iv_winning_item_img.setImageResource(R.drawable.watch);
        RequestManager.cancelImageRequest(iv_winning_item_img);
        iv_winning_item_img.setTag(RequestManager.getInstance().getImageLoader().get(info.commodityImg,
                ImageLoader.getImageListener(iv_winning_item_img, R.drawable.watch, R.drawable.watch)));
        ((TextView) convertView.findViewById(R.id.tv_winning_item_name)).setText(info.commodityname);
        ((TextView) convertView.findViewById(R.id.tv_winning_item_period)).setText(
                context.getString(R.string.newest_no, Common.NPERNUM + Integer.valueOf(info.commoditynperid)));
        ((TextView) convertView.findViewById(R.id.tv_winning_item_total)).setText(
                context.getString(R.string.commodity_total_assengers, info.winningalways));
        ((TextView) convertView.findViewById(R.id.tv_winning_item_number)).setText(
                context.getString(R.string.win_tips_number, Common.WINNUM + Integer.valueOf(info.winningnumber) + ""));
        ((TextView) convertView.findViewById(R.id.tv_winning_item_join)).setText(
                context.getString(R.string.winning_record_item_join, info.winsjoinnum));
        ((TextView) convertView.findViewById(R.id.tv_winning_item_time)).setText(
                context.getString(R.string.sunsharing_announce, timeToString.getStrTime(Long.valueOf(info.winningtime))));
        ((TextView) convertView.findViewById(R.id.tv_winning_item_status)).setText(
                context.getString(R.string.winning_record_item_status, statusText(info.winstatus)));
        // Both listeners are rebuilt on every bind with this position, because a recycled row
        // would otherwise keep the position of the row it showed before.
        convertView.findViewById(R.id.btn_winning_item_take).setOnClickListener(new WinningRecordAdapter$2(this, position));
        convertView.findViewById(R.id.ll_winning_item_info).setOnClickListener(new WinningRecordAdapter$3(this, position));
        return convertView;
    }

    /**
     * 领奖状态 prize_status："1" 待确认地址，"2" 待发货，"3" 已发货，"4" 已收货
     */
    private String statusText(String status) {
        // A String switch calls hashCode on status, so a null status throws NullPointerException.
        // Unknown codes reach default and are returned unchanged; for example, "5" yields "5".
        switch (status) {
            case "1":
                return context.getString(R.string.winning_record_status_1);
            case "2":
                return context.getString(R.string.winning_record_status_2);
            case "3":
                return context.getString(R.string.winning_record_status_3);
            case "4":
                return context.getString(R.string.winning_record_status_4);
            default:
                return status;
        }
    }
}
