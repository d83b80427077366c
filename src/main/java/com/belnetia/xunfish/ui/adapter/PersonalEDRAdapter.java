/*
 * Binds a list of EDRInfo records to personal_edr_item rows, one record per row, copying the
 * nickname, registration time and reward amount as text. The adapter keeps the caller's list by
 * reference, so the count and row contents follow whatever that list holds when the list view asks
 * again.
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
import com.belnetia.xunfish.model.EDRInfo;

import java.util.List;

/**
 * 推广注册奖励列表：好友昵称、注册时间、奖励金额
 */
public class PersonalEDRAdapter extends BaseAdapter {

    /**
     * Held by reference, and every count, item and row lookup reads it directly, so a null list
     * fails on the first getCount.
     */
    private List<EDRInfo> list;
    private Activity context;
    private IAddFragmentCallBack addFragmentCallBack;

    public PersonalEDRAdapter(List<EDRInfo> list, Activity context, IAddFragmentCallBack addFragmentCallBack) {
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
        // A new row is inflated only when the list view has none to recycle. A recycled row keeps
        // its old text until the three setText calls below overwrite every field.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.personal_edr_item, parent, false);
        }
        EDRInfo info = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_edr_nick_name)).setText(info.NickName);
        ((TextView) convertView.findViewById(R.id.tv_edr_regist_time)).setText(info.RegistTime);
        ((TextView) convertView.findViewById(R.id.tv_edr_reward_money)).setText(info.RewardMoney);
        return convertView;
    }
}
