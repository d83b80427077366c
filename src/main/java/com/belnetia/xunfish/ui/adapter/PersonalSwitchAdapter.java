/*
 * Feeds the same personal_accounts_item rows as the withdrawal account list into the
 * switch-account dialog. It takes a plain Context instead of an Activity.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.AccountsInfo;

import java.util.List;

/**
 * 切换提现账户弹窗的账户列表，行同提现账户列表
 */
public class PersonalSwitchAdapter extends BaseAdapter {

    private List<AccountsInfo> list;
    private Context context;

    public PersonalSwitchAdapter(List<AccountsInfo> list, Context context) {
        this.list = list;
        this.context = context;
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
        // A null convertView means there is no row to reuse. Either way, all three text fields are
        // overwritten for the account at this position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.personal_accounts_item, parent, false);
        }
        // The position indexes the caller's list directly, so an index past its end throws from
        // List.get.
        AccountsInfo info = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_accounts_messge)).setText(info.AccountMessge);
        ((TextView) convertView.findViewById(R.id.tv_accounts_name)).setText(info.AccountName);
        ((TextView) convertView.findViewById(R.id.tv_accounts_number)).setText(info.AccountNumber);
        return convertView;
    }
}
