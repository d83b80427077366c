/*
 * Turns the check box state into a string flag: checked passes "1" to access$402, unchecked passes
 * "0". AddAddressFragment$4 later sends access$400 as the last argument of AddressAdd and
 * AddressModify.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.widget.CompoundButton;

public class AddAddressFragment$3 implements CompoundButton.OnCheckedChangeListener {

    public final AddAddressFragment this$0;

    public AddAddressFragment$3(AddAddressFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked)
            AddAddressFragment.access$402(this.this$0, "1");
        else
            AddAddressFragment.access$402(this.this$0, "0");
    }
}
