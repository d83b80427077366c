/*
 * Backs the past-draws list, binding each ToAnnounceInfo to a to_announce_item row with the period
 * number, open time, winner, lucky number and join count. It loads the winner's face only when a
 * URL is present. A FooterView made in the constructor stands in for the last entry while
 * footerViewEnable is set, and a second view type keeps that footer out of row recycling. The face
 * and the name share one ToAnnounceAdapter$2 built with the row's record.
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
import com.belnetia.xunfish.model.ToAnnounceInfo;
import com.belnetia.xunfish.util.FooterView;
import com.belnetia.xunfish.util.TimeToString;

import java.util.List;

/**
 * 往期揭晓列表：期号、获得者（点击头像或名字进入其个人中心）、幸运号码、本期参与人次和揭晓时间。
 * 尾部开启时，列表最后一项是占位项，显示为“加载更多”的 FooterView
 */
public class ToAnnounceAdapter extends BaseAdapter {

    private List<ToAnnounceInfo> list;
    private Activity context;
    private IAddFragmentCallBack addFragmentCallBack;
    private View.OnClickListener onFooterViewClickListener;
    private FooterView footerView;
    private boolean footerViewEnable;
    private TimeToString timeToString = new TimeToString();

    public ToAnnounceAdapter(List<ToAnnounceInfo> list, Activity context, IAddFragmentCallBack addFragmentCallBack) {
        this.list = list;
        this.context = context;
        this.addFragmentCallBack = addFragmentCallBack;
        footerView = new FooterView(context);
        // ToAnnounceAdapter$1 receives the adapter; access$000 and access$100 return the caller's
        // footer listener and the activity.
        footerView.setOnFooterClickListener(new ToAnnounceAdapter$1(this));
    }

    static View.OnClickListener access$000(ToAnnounceAdapter adapter) {
        return adapter.onFooterViewClickListener;
    }

    static Activity access$100(ToAnnounceAdapter adapter) {
        return adapter.context;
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
        // Enabling resets the footer to STATUS_IDLE. Disabling leaves its status untouched and
        // only stops the last entry from being treated as the footer.
        footerViewEnable = enable;
        if (enable) {
            footerView.setStatus(FooterView.STATUS_IDLE);
        }
    }

    public void setFooterViewStatus(int status) {
        // Works on the shared footer whether or not footerViewEnable is set.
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
        // Example: with the footer enabled and 21 entries, only position 20 is the footer. With it
        // disabled, every position is a normal row.
        return footerViewEnable && position == list.size() - 1 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 1) {
            // Returns the single footer instance for the placeholder entry, so that entry's data
            // is never read.
            return footerView;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.to_announce_item, parent, false);
        }
        // nper_id, open_time and luck_num must be digit strings. Integer.valueOf and Long.valueOf
        // throw NumberFormatException otherwise, and a null value fails the same way.
        ToAnnounceInfo info = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_announce_item_nper)).setText(
                context.getString(R.string.newest_no, Common.NPERNUM + Integer.valueOf(info.nper_id)));
        ((TextView) convertView.findViewById(R.id.tv_announce_item_time)).setText(
                context.getString(R.string.newest_open_time, timeToString.getStrTime(Long.valueOf(info.open_time))));
        TextView tv_announce_item_user = (TextView) convertView.findViewById(R.id.tv_announce_item_user);
        tv_announce_item_user.setText(context.getString(R.string.newest_luck_user, info.luck_user));
        ((TextView) convertView.findViewById(R.id.tv_announce_item_lucky)).setText(
                context.getString(R.string.newest_luck_num, Common.WINNUM + Integer.valueOf(info.luck_num)));
        ((TextView) convertView.findViewById(R.id.tv_announce_item_num)).setText(
                context.getString(R.string.newest_join_num, info.num));
        ImageView iv_announce_item_face = (ImageView) convertView.findViewById(R.id.iv_announce_item_face);
        // The cancel and the placeholder both run before the null check, so a row without a face
        // still clears what the previous use of the view showed.
        RequestManager.cancelImageRequest(iv_announce_item_face);
        iv_announce_item_face.setImageResource(R.drawable.watch);
        // A null or empty user_face skips the load and leaves the watch placeholder in place.
        if (info.user_face != null && !info.user_face.equals("")) {
            iv_announce_item_face.setTag(RequestManager.getInstance().getImageLoader().get(info.user_face,
                    ImageLoader.getImageListener(iv_announce_item_face, R.drawable.watch, R.drawable.watch)));
        }
        // One listener serves both the face and the name. Each bind replaces the previous row's
        // listener on both views.
        ToAnnounceAdapter$2 winnerClick = new ToAnnounceAdapter$2(this, info);
        iv_announce_item_face.setOnClickListener(winnerClick);
        tv_announce_item_user.setOnClickListener(winnerClick);
        return convertView;
    }
}
