/*
 * Handles taps on the cart screen's settlement button, delete button, select-all checkbox and edit
 * toggle, all through state kept on the fragment. That state is the session id, the item list, the
 * selected count, the edit-mode flag, a list of items picked for deletion and builders for the
 * cart_id strings. The edit toggle switches APP.isMicss and the fragment flag, swaps the two
 * panels and installs DetailedListFragment$1$1 so row taps keep the count current. Delete sends
 * checked ids to the server when a session id is stored, and otherwise deletes them locally and
 * leaves edit mode.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.content.Intent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.ui.LoginActivity;
import com.belnetia.xunfish.ui.adapter.DetailedInfoAdapter;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class DetailedListFragment$1 implements View.OnClickListener {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public final DetailedListFragment this$0;

    public DetailedListFragment$1(DetailedListFragment fragment) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = fragment;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/DetailedListFragment$1;Lcom/belnetia/xunfish/ui/fragment/main/DetailedListFragment;)V", this, fragment);
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
            return;
        }
        int i;
        switch (v.getId()) {
            case R.id.btn_detailed_settlement:
                // Rereads the session id from shared preferences and stores it on the fragment. An
                // empty id sends the user to LoginActivity with request code 0 instead of
                // confirming an order.
                DetailedListFragment.access$002(this.this$0, SharePreferenceUtil.getInstance(this.this$0.getActivity()).getSessionId());
                if (!DetailedListFragment.access$000(this.this$0).equals("")) {
                    // Lists the cart_id of every row, checked or not, as a bracketed text. For
                    // example, ids 5, 8 and 9 give "[5,8,9]", and an empty list gives "[]".
                    DetailedListFragment.access$102(this.this$0, new StringBuilder());
                    DetailedListFragment.access$100(this.this$0).append("[");
                    for (i = 0; i < DetailedListFragment.access$200(this.this$0).size(); i++) {
                        DetailedListFragment.access$100(this.this$0).append(((DetailedInfo) DetailedListFragment.access$200(this.this$0).get(i)).cart_id);
                        // The comma goes only between items, never after the last one.
                        if (i < DetailedListFragment.access$200(this.this$0).size() - 1) {
                            DetailedListFragment.access$100(this.this$0).append(",");
                        }
                    }
                    DetailedListFragment.access$100(this.this$0).append("]");
                    this.this$0.ConfirmOrder(DetailedListFragment.access$100(this.this$0).toString());
                    return;
                }
                this.this$0.startActivityForResult(new Intent(this.this$0.getActivity(), LoginActivity.class), 0);
                return;
            case R.id.btn_detailed_delete:
                StringBuilder stringBuilder;
                int j;
                // Uses the session id already stored on the fragment without rereading
                // preferences. A non-empty id means the server deletes the items, while an empty
                // one means local deletion.
                if (!DetailedListFragment.access$000(this.this$0).equals("")) {
                    for (i = 0; i < DetailedListFragment.access$200(this.this$0).size(); i++) {
                        // Only rows whose DetailedInfo flag is set are added to the delete list;
                        // the flag is kept current by DetailedListFragment$1$1 and the select-all
                        // branch.
                        if (((DetailedInfo) DetailedListFragment.access$200(this.this$0).get(i)).isChecked) {
                            DetailedListFragment.access$1200(this.this$0).add(DetailedListFragment.access$200(this.this$0).get(i));
                        }
                    }
                    // Builds the id text from the delete list only, in the same "[a,b]" form as
                    // settlement.
                    DetailedListFragment.access$1302(this.this$0, new StringBuilder());
                    DetailedListFragment.access$1300(this.this$0).append("[");
                    for (j = 0; j < DetailedListFragment.access$1200(this.this$0).size(); j++) {
                        DetailedListFragment.access$1300(this.this$0).append(((DetailedInfo) DetailedListFragment.access$1200(this.this$0).get(j)).cart_id);
                        if (j < DetailedListFragment.access$1200(this.this$0).size() - 1) {
                            DetailedListFragment.access$1300(this.this$0).append(",");
                        }
                    }
                    DetailedListFragment.access$1300(this.this$0).append("]");
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("cart_id");
                    stringBuilder.append(DetailedListFragment.access$1300(this.this$0).toString());
                    Loger.e(stringBuilder.toString());
                    // With nothing selected, no request is sent and the user is only asked to pick
                    // items first.
                    if (DetailedListFragment.access$1200(this.this$0).size() > 0) {
                        this.this$0.DeleteOrder(DetailedListFragment.access$1300(this.this$0).toString());
                        return;
                    } else {
                        this.this$0.showMsg("请先选择要删除的商品！");
                        return;
                    }
                }
                for (i = 0; i < DetailedListFragment.access$200(this.this$0).size(); i++) {
                    if (((DetailedInfo) DetailedListFragment.access$200(this.this$0).get(i)).isChecked) {
                        DetailedListFragment.access$1200(this.this$0).add(DetailedListFragment.access$200(this.this$0).get(i));
                    }
                }
                if (DetailedListFragment.access$1200(this.this$0).size() > 0) {
                    // The local path deletes the selected items through the fragment's access$1400
                    // object. It then leaves edit mode with the same resets as the edit toggle:
                    // label, APP.isMicss, flag, checked map, count, select-all box, panels and a
                    // cart reload.
                    DetailedListFragment.access$1400(this.this$0).delete(DetailedListFragment.access$1200(this.this$0));
                    DetailedListFragment.access$400(this.this$0).setText(R.string.detailed_commodity_up);
                    APP.isMicss = false;
                    DetailedListFragment.access$302(this.this$0, false);
                    for (j = 0; j < DetailedListFragment.access$200(this.this$0).size(); j++) {
                        DetailedInfoAdapter.getIsChecked().put(j, false);
                    }
                    DetailedListFragment.access$902(this.this$0, 0);
                    DetailedListFragment.access$1000(this.this$0).setChecked(false);
                    DetailedListFragment.access$600(this.this$0).setVisibility(View.GONE);
                    DetailedListFragment.access$700(this.this$0).setVisibility(View.VISIBLE);
                    this.this$0.ShoppingCart();
                    return;
                }
                this.this$0.showMsg("请先选择要删除的商品！");
                return;
            case R.id.cb_detail_allcommodity:
                // isChecked is read after the tap has already toggled the box, so true means the
                // user just ticked select-all.
                if (DetailedListFragment.access$1000(this.this$0).isChecked()) {
                    for (i = 0; i < DetailedListFragment.access$200(this.this$0).size(); i++) {
                        DetailedInfoAdapter.getIsChecked().put(i, true);
                        ((DetailedInfo) DetailedListFragment.access$200(this.this$0).get(i)).isChecked = true;
                    }
                    // The count is set directly to the list size, so 4 rows give 4, whatever it
                    // was before.
                    DetailedListFragment.access$902(this.this$0, DetailedListFragment.access$200(this.this$0).size());
                    DetailedListFragment.access$1100(this.this$0);
                    return;
                }
                // Only rows currently checked are cleared and counted down, so a consistent count
                // ends at zero.
                for (i = 0; i < DetailedListFragment.access$200(this.this$0).size(); i++) {
                    if (((Boolean) DetailedInfoAdapter.getIsChecked().get(i)).booleanValue()) {
                        DetailedInfoAdapter.getIsChecked().put(i, false);
                        ((DetailedInfo) DetailedListFragment.access$200(this.this$0).get(i)).isChecked = false;
                        DetailedListFragment.access$910(this.this$0);
                    }
                }
                DetailedListFragment.access$1100(this.this$0);
                return;
            case R.id.tv_detail_delete:
                // A set edit-mode flag means this tap leaves edit mode; otherwise it enters it.
                if (DetailedListFragment.access$300(this.this$0)) {
                    DetailedListFragment.access$400(this.this$0).setText(R.string.detailed_commodity_up);
                    APP.isMicss = false;
                    DetailedListFragment.access$302(this.this$0, false);
                    for (i = 0; i < DetailedListFragment.access$200(this.this$0).size(); i++) {
                        DetailedInfoAdapter.getIsChecked().put(i, false);
                    }
                    DetailedListFragment.access$902(this.this$0, 0);
                    DetailedListFragment.access$1000(this.this$0).setChecked(false);
                    DetailedListFragment.access$600(this.this$0).setVisibility(View.GONE);
                    DetailedListFragment.access$700(this.this$0).setVisibility(View.VISIBLE);
                    // Reloads the cart so the rows get back the quantity listener that edit mode replaced.
                    this.this$0.ShoppingCart();
                    return;
                }
                // Entering edit mode starts the label at zero selected and swaps the two panels.
                // It then refreshes the list before installing the row listener, so checkbox taps
                // from now on update the count.
                DetailedListFragment.access$400(this.this$0).setText(R.string.detailed_commodity_success);
                APP.isMicss = true;
                DetailedListFragment.access$302(this.this$0, true);
                DetailedListFragment.access$500(this.this$0).setText("已选中0项");
                DetailedListFragment.access$600(this.this$0).setVisibility(View.VISIBLE);
                DetailedListFragment.access$700(this.this$0).setVisibility(View.GONE);
                DetailedListFragment.access$800(this.this$0).notifyDataSetChanged();
                DetailedListFragment.access$800(this.this$0).SetOnSetHolderClickListener(new DetailedListFragment$1$1(this));
                return;
            default:
                return;
        }
    }
}
