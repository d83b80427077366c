/*
 * Handles clicks on the address form, choosing the action by view id. The return icon hands off to
 * the activity's back handling. The save control copies three trimmed text fields, the three
 * spinner selections and their positions into the fragment, and checks that no spinner still shows
 * "请选择". It then adds or modifies the address, depending on access$1800. The delete control
 * removes the address given by access$1900's address_id, and clicks on any other view id do
 * nothing.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.view.View;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.Loger;

public class AddAddressFragment$4 implements View.OnClickListener {

    public final AddAddressFragment this$0;

    public AddAddressFragment$4(AddAddressFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_address_return:
                this.this$0.getActivity().onBackPressed();
                return;
            case R.id.tv_address_save:
                // The text inputs are trimmed, so leading and trailing spaces are not sent with
                // the address.
                AddAddressFragment.access$502(this.this$0, AddAddressFragment.access$600(this.this$0).getText().toString().trim());
                AddAddressFragment.access$702(this.this$0, AddAddressFragment.access$800(this.this$0).getText().toString().trim());
                AddAddressFragment.access$902(this.this$0, AddAddressFragment.access$1000(this.this$0).getText().toString().trim());
                // Both the display text and the position of each spinner are kept, because
                // AddressAdd and AddressModify take each name paired with its index.
                AddAddressFragment.access$1102(this.this$0, AddAddressFragment.access$1200(this.this$0).getSelectedItem().toString().trim());
                AddAddressFragment.access$1302(this.this$0, AddAddressFragment.access$200(this.this$0).getSelectedItem().toString().trim());
                AddAddressFragment.access$1402(this.this$0, AddAddressFragment.access$300(this.this$0).getSelectedItem().toString().trim());
                AddAddressFragment.access$1502(this.this$0, AddAddressFragment.access$1200(this.this$0).getSelectedItemPosition());
                AddAddressFragment.access$1602(this.this$0, AddAddressFragment.access$200(this.this$0).getSelectedItemPosition());
                AddAddressFragment.access$1702(this.this$0, AddAddressFragment.access$300(this.this$0).getSelectedItemPosition());
                // A value of "1" takes the add path. Any other value falls through to the modify
                // path below, which also passes the existing address_id.
                if (AddAddressFragment.access$1800(this.this$0).equals("1"))
                    if (AddAddressFragment.access$1100(this.this$0).equals("请选择") || AddAddressFragment.access$1300(this.this$0).equals("请选择") || AddAddressFragment.access$1400(this.this$0).equals("请选择")) {
                        this.this$0.showMsg("请选择地址");
                        return;
                    } else {
                        this.this$0.AddressAdd(AddAddressFragment.access$500(this.this$0), AddAddressFragment.access$700(this.this$0), AddAddressFragment.access$900(this.this$0), AddAddressFragment.access$1100(this.this$0), AddAddressFragment.access$1500(this.this$0), AddAddressFragment.access$1300(this.this$0), AddAddressFragment.access$1600(this.this$0), AddAddressFragment.access$1400(this.this$0), AddAddressFragment.access$1700(this.this$0), AddAddressFragment.access$400(this.this$0));
                        return;
                    }
                if (AddAddressFragment.access$1100(this.this$0).equals("请选择") || AddAddressFragment.access$1300(this.this$0).equals("请选择") || AddAddressFragment.access$1400(this.this$0).equals("请选择")) {
                    this.this$0.showMsg("请选择地址");
                    return;
                } else {
                    this.this$0.AddressModify(AddAddressFragment.access$500(this.this$0), AddAddressFragment.access$700(this.this$0), AddAddressFragment.access$900(this.this$0), AddAddressFragment.access$1100(this.this$0), AddAddressFragment.access$1500(this.this$0), AddAddressFragment.access$1300(this.this$0), AddAddressFragment.access$1600(this.this$0), AddAddressFragment.access$1400(this.this$0), AddAddressFragment.access$1700(this.this$0), AddAddressFragment.access$400(this.this$0), AddAddressFragment.access$1900(this.this$0).address_id);
                    return;
                }

            case R.id.rl_address_delete:
                // The id is logged before the delete call, and this handler asks for no
                // confirmation.
                Loger.e((new StringBuilder()).append("address_id").append(AddAddressFragment.access$1900(this.this$0).address_id).toString());
                this.this$0.AddressDelete(AddAddressFragment.access$1900(this.this$0).address_id);
                break;
        }
    }
}
