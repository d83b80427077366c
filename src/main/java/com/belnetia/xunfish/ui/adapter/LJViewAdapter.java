/*
 * Fills winner notice views for an LJAdverView: the constructor rejects a null or empty list,
 * getView inflates a new item layout on each call, and setItem binds one notice into such a view.
 * Binding shows the winner name partly in blue, a relative time label and the title, then attaches
 * a click listener that opens the commodity detail.
 */
package com.belnetia.xunfish.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.AdverNotice;
import com.belnetia.xunfish.util.LJAdverView;
import com.belnetia.xunfish.util.TimeToString;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Supplies winner notice items to an {@link LJAdverView}.
 */
public class LJViewAdapter {
    /**
     * Reassigned from the bound view on every setItem call, so these fields only ever refer to the
     * most recently bound item.
     */
    private TextView tv_congratulations_uername,tv_congratulations_time,tv_congratulations_commodity;
    private List<AdverNotice> mDatas;

    public LJViewAdapter(List<AdverNotice> mDatas) {
        if (mDatas == null || mDatas.isEmpty()) {
            throw new RuntimeException("nothing to show");
        }
        this.mDatas = mDatas;
    }

    public int getCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public AdverNotice getItem(int position) {
        return mDatas.get(position);
    }

    public View getView(LJAdverView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.ljview_itme, null);
    }


    public void setItem(View view, AdverNotice data) {
        tv_congratulations_uername = (TextView) view.findViewById(R.id.tv_congratulations_uername);
        tv_congratulations_time = (TextView) view.findViewById(R.id.tv_congratulations_time);
        tv_congratulations_commodity = (TextView) view.findViewById(R.id.tv_congratulations_commodity);

        String username = view.getContext().getString(R.string.lndiana_congratulations_uername,data.username);
         SpannableString spanusername = new SpannableString(username);
        // The colour starts at index 2, so the first two characters of the formatted string keep
        // their default colour.
        spanusername.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.color_blue)), 2, spanusername.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_congratulations_uername.setText(spanusername);

        TimeToString timeToString = new TimeToString();
        String current_time = timeToString.getDataTime();
        // create_time must be a numeric string, because Long.valueOf throws NumberFormatException
        // otherwise, and that happens outside the try block, so the exception escapes setItem.
        String winning_time = timeToString.getStrTime(Long.valueOf(data.create_time) / 1000L);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        try {
            Date current_date = df.parse(current_time);
            Date winning_date = df.parse(winning_time);
            long diff = current_date.getTime() - winning_date.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            // Splits the difference into whole days, leftover hours and leftover minutes; for
            // example, 90,000,000 ms gives 1 day, 1 hour and 0 minutes, so the days label is used.
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            // Only the largest non-zero unit is shown, and a gap under one minute or a negative
            // gap sets no text.
            if (days > 0) {
                tv_congratulations_time.setText(view.getContext().getString(R.string.lndiana_congratulations_daystime,days+""));
            } else if (hours > 0) {
                tv_congratulations_time.setText(view.getContext().getString(R.string.lndiana_congratulations_hourstime,hours+""));
            } else if (minutes > 0) {
                tv_congratulations_time.setText(view.getContext().getString(R.string.lndiana_congratulations_mintime,minutes+""));
            }
        } catch (Exception e) {
            // Parse failures are only logged, and the title and click listener below are still
            // set.
            e.printStackTrace();
        }

        tv_congratulations_commodity.setText(data.newstitle);
        view.setOnClickListener(new LJViewAdapter$1(this, view, data));
    }
}
