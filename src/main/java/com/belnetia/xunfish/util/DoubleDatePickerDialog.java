/*
 * Wraps one DatePicker from a layout in an alert dialog. The constructor seeds it with the given
 * date and can hide the platform's day spinner. The positive button reports the picked year, month
 * and day to the callback.
 */
package com.belnetia.xunfish.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.belnetia.xunfish.R;

/**
 * 年月（日）选择对话框：确定时把所选日期交给 OnDateSetListener；showDay 为 false 时不显示“日”
 */
public class DoubleDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnDateSetListener {
        void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth);
    }

    private final DatePicker mDatePicker_start;
    private final OnDateSetListener mCallBack;

    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener callBack, int year, int monthOfYear,
                                  int dayOfMonth, boolean showDay) {
        super(context, theme);
        mCallBack = callBack;
        // Both buttons route to onClick in this class, but only the positive one acts, so cancel
        // simply dismisses.
        setButton(BUTTON_POSITIVE, context.getString(R.string.date_picker_ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(R.string.date_picker_cancel), this);
        View view = LayoutInflater.from(context).inflate(R.layout.date_picker_dialog, null);
        setView(view);
        mDatePicker_start = (DatePicker) view.findViewById(R.id.dp_date_start);
        // monthOfYear is zero-based, as in DatePicker, and no change listener is set.
        mDatePicker_start.init(year, monthOfYear, dayOfMonth, null);
        if (!showDay) {
            // Finds the day spinner by the platform's id name "day". The null check makes this a
            // no-op on pickers that have no such child.
            View day = mDatePicker_start.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE) {
            // Clearing focus first commits any value typed into a spinner field, so the getters
            // read it.
            mDatePicker_start.clearFocus();
            mCallBack.onDateSet(mDatePicker_start, mDatePicker_start.getYear(), mDatePicker_start.getMonth(),
                    mDatePicker_start.getDayOfMonth());
        }
    }
}
