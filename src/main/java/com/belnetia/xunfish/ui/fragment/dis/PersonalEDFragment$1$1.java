/*
 * Date-picker callback that writes the chosen year and month into the fragment's time label.
 */
package com.belnetia.xunfish.ui.fragment.dis;

import android.widget.DatePicker;

import com.belnetia.xunfish.util.DoubleDatePickerDialog;

public class PersonalEDFragment$1$1 implements DoubleDatePickerDialog.OnDateSetListener {

    final PersonalEDFragment$1 outer;

    public PersonalEDFragment$1$1(PersonalEDFragment$1 listener) {
        outer = listener;
    }

    @Override
    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonthh) {
        // The month arrives zero-based, so 0 prints as 1; the day argument is ignored.
        outer.outer.tv_ed_time.setText(startYear+"年"+(startMonthOfYear+1)+"月");
    }
}
