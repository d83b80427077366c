/*
 * Reacts to a choice in the city spinner. It takes the City at that position from the cities of
 * the Provence returned by access$000, wraps that city's districts in a new ArrayAdapter kept in
 * adapterD, and installs it on the spinner from access$300.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.belnetia.xunfish.model.City;

public class AddAddressFragment$2  implements AdapterView.OnItemSelectedListener {

    public final AddAddressFragment this$0;

    public AddAddressFragment$2(AddAddressFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is applied to access$000's city list, so it only picks the right City if
        // that list is the one shown in this spinner.
        this.this$0.adapterD = new ArrayAdapter(this.this$0.getActivity(), android.R.layout.simple_list_item_1, ((City)AddAddressFragment.access$000(this.this$0).getCitys().get(position)).getDistricts());
        AddAddressFragment.access$300(this.this$0).setAdapter(this.this$0.adapterD);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
