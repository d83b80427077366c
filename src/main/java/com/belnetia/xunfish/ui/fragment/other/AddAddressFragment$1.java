/*
 * Reacts to a choice in the province spinner. It passes the Provence at the chosen position of the
 * access$100 list to access$002. It then builds a new ArrayAdapter of that province's cities and
 * installs it on the spinner from access$200, so the city choices follow the province.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.belnetia.xunfish.model.Provence;

public class AddAddressFragment$1 implements AdapterView.OnItemSelectedListener {

    /**
     * The fragment whose fields and views this listener reads and writes. It is set once, in the
     * constructor.
     */
    public final AddAddressFragment this$0;

    public AddAddressFragment$1(AddAddressFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AddAddressFragment.access$002(this.this$0, (Provence)AddAddressFragment.access$100(this.this$0).get(position));
        this.this$0.adapterC = new ArrayAdapter(this.this$0.getActivity(), android.R.layout.simple_list_item_1, ((Provence)AddAddressFragment.access$100(this.this$0).get(position)).getCitys());
        AddAddressFragment.access$200(this.this$0).setAdapter(this.this$0.adapterC);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
