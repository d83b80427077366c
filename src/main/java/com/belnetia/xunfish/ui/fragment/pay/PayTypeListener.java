/*
 * Stores the label text of the currently checked radio button in the fragment's payType field
 * whenever the selection in the pay-type group changes.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.widget.RadioButton;
import android.widget.RadioGroup;

public class PayTypeListener implements RadioGroup.OnCheckedChangeListener {
    private final RechargeFragment fragment;

    public PayTypeListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        checkedId = group.getCheckedRadioButtonId();
        // The button is looked up through the fragment's view, so the group must sit inside that
        // view's hierarchy.
        this.fragment.payType = ((RadioButton) this.fragment.view.findViewById(checkedId)).getText().toString();
    }
}
