/*
 * Adapter for the participation records on the product detail page: each row shows avatar,
 * nickname, optional IP, join count and formatted pay time, and gets a click listener built for
 * that row's user. access$000 exposes the context to that listener class.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.android.volley.toolbox.ImageLoader;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.interfaces.IAddFragmentCallBack;
import com.belnetia.xunfish.model.UserInfo;
import com.belnetia.xunfish.util.TimeToString;

import java.util.List;

/**
 * 商品详情的参与记录：头像、昵称、IP、参与人次、参与时间；点击进入该用户的个人中心
 */
public class CommodityDetailAdapter extends BaseAdapter {

    private List<UserInfo> list;
    /**
     * Held as a plain Context, but the constructor only accepts a FragmentActivity, so the
     * listener always receives an activity.
     */
    private Context context;
    private IAddFragmentCallBack addFragmentCallBack;

    public CommodityDetailAdapter(List<UserInfo> list, FragmentActivity context, IAddFragmentCallBack addFragmentCallBack) {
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
        // Position doubles as the id, so ids don't follow a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.commodity_detail_item, parent, false);
        }
        // reg_ip, user_face and pay_time must be non-null, and pay_time a numeric string, because
        // the row calls equals and Long.valueOf on them.
        UserInfo userInfo = list.get(position);
        ImageView iv_record_face = (ImageView) convertView.findViewById(R.id.iv_record_face);
        ((TextView) convertView.findViewById(R.id.tv_record_name)).setText(userInfo.nick_name);
        ((TextView) convertView.findViewById(R.id.tv_record_ip)).setText(userInfo.reg_ip.equals("") ? "" : context.getString(R.string.commodity_record_ip, userInfo.reg_ip));
        ((TextView) convertView.findViewById(R.id.tv_record_count)).setText(context.getString(R.string.commodity_record_count, userInfo.count));
        ((TextView) convertView.findViewById(R.id.tv_record_time)).setText(new TimeToString().getStrTime(Long.valueOf(userInfo.pay_time)));
        // The default avatar is set on every bind and stays when user_face is empty, since no
        // request is made then.
        iv_record_face.setImageResource(R.drawable.watch);
        // Cancelled even when no new load follows, so a recycled view can't receive the previous
        // user's avatar.
        RequestManager.cancelImageRequest(iv_record_face);
        if (!userInfo.user_face.equals("")) {
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(iv_record_face, R.drawable.watch, R.drawable.watch);
            iv_record_face.setTag(RequestManager.getInstance().getImageLoader().get(userInfo.user_face, listener));
        }
        // A new listener per bind captures this row's user, so a recycled view never opens the
        // previous user's page.
        convertView.setOnClickListener(new CommodityDetailAdapter$1(this, userInfo));
        return convertView;
    }

    /**
     * Lets the listener class reach the private context.
     */
    static Context access$000(CommodityDetailAdapter adapter) {
        return adapter.context;
    }
}
