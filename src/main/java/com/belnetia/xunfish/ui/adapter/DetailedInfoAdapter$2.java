/*
 * Handles a click on one row's check control by reading that row's checked state and asking the
 * holder listener, with type "2" and count 0, to set the opposite state.
 */
package com.belnetia.xunfish.ui.adapter;

import android.view.View;

import com.belnetia.xunfish.util.Loger;

public class DetailedInfoAdapter$2 implements View.OnClickListener {
    public final DetailedInfoAdapter this$0;
    public final int val$position;

    public DetailedInfoAdapter$2(DetailedInfoAdapter detailedinfoadapter, int i) {
        this.this$0 = detailedinfoadapter;
        this.val$position = i;
    }

    public void onClick(View view) {
        Loger.e(" " + DetailedInfoAdapter.getIsChecked().get(Integer.valueOf(val$position)));
        // Unboxing throws NullPointerException if the position has no entry; a checked row 4 gives
        // onHolderClick(0, 4, "2", false).
        if (((Boolean) DetailedInfoAdapter.getIsChecked().get(val$position)).booleanValue())
            DetailedInfoAdapter.access$200(this.this$0).onHolderClick(0, val$position, "2", false);
        else
            DetailedInfoAdapter.access$200(this.this$0).onHolderClick(0, val$position, "2", true);
    }
}
