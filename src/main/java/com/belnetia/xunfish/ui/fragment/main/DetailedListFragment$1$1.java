/*
 * Keeps the row checkboxes in step with the cart fragment while the cart is in edit mode, and is
 * installed on the adapter by DetailedListFragment$1 when edit mode is entered. On each row click
 * with id "2", it stores the new state in two places: the adapter's shared checked map and the
 * row's DetailedInfo. It then moves the fragment's selected count by one, ticks the select-all box
 * only when that count equals the list size, and refreshes the list and the "selected N items"
 * label.
 */
package com.belnetia.xunfish.ui.fragment.main;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.ui.adapter.DetailedInfoAdapter;

public class DetailedListFragment$1$1 implements DetailedInfoAdapter.HolderClickListener {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public final DetailedListFragment$1 this$1;

    public DetailedListFragment$1$1(DetailedListFragment$1 clickListener) {
        IncrementalChange incrementalChange = $change;
        this.this$1 = clickListener;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/DetailedListFragment$1$1;Lcom/belnetia/xunfish/ui/fragment/main/DetailedListFragment$1;)V", this, clickListener);
        }
    }

    @Override
    public void onHolderClick(int checkCount, int position, String checkId, boolean isCheck) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onHolderClick.(IILjava/lang/String;Z)V", this, new Integer(checkCount), new Integer(position), checkId, new Boolean(isCheck));
        } else if (checkId.equals("2")) {
            // The map entry drives what the adapter draws, and the DetailedInfo flag is what the
            // delete button later scans, so both must change together.
            DetailedInfoAdapter.getIsChecked().put(position, isCheck);
            ((DetailedInfo) DetailedListFragment.access$200(this.this$1.this$0).get(position)).isChecked = isCheck;
            // The count moves by exactly one per click, so it stays right only if every click
            // flips the row's state.
            if (isCheck) {
                DetailedListFragment.access$908(this.this$1.this$0);
            } else {
                DetailedListFragment.access$910(this.this$1.this$0);
            }
            // Example: with 3 rows and 2 already checked, checking the third makes the count 3,
            // which equals the size 3, so select-all becomes checked. Unchecking any row makes the
            // counts differ and clears it.
            if (DetailedListFragment.access$900(this.this$1.this$0) == DetailedListFragment.access$200(this.this$1.this$0).size()) {
                DetailedListFragment.access$1000(this.this$1.this$0).setChecked(true);
            } else {
                DetailedListFragment.access$1000(this.this$1.this$0).setChecked(false);
            }
            DetailedListFragment.access$800(this.this$1.this$0).notifyDataSetChanged();
            DetailedListFragment.access$500(this.this$1.this$0).setText("已选中" + DetailedListFragment.access$900(this.this$1.this$0) + "项");
        }
    }
}
