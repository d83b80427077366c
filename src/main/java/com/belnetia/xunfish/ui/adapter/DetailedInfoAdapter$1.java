/*
 * Reacts when the cart count of one row is changed, using the adapter, session id, item and row
 * position captured for that row. Without a session it writes the count into the list entry, hands
 * a copy of the item with the new count to updatereduce and reports the change to the holder
 * listener with type "1". With a session it passes the count as a string, plus the item's cart_id,
 * to the adapter's modifyCart instead.
 */
package com.belnetia.xunfish.ui.adapter;

import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.view.CartModifyView;

public class DetailedInfoAdapter$1 implements CartModifyView.CartChangedListener {
    public final DetailedInfoAdapter this$0;
    public final String val$session_id;
    public final DetailedInfo val$detailedInfo;
    public final int val$position;

    public DetailedInfoAdapter$1(DetailedInfoAdapter detailedinfoadapter, String s, DetailedInfo detailedinfo, int i) {
        this.this$0 = detailedinfoadapter;
        this.val$session_id = s;
        this.val$detailedInfo = detailedinfo;
        this.val$position = i;
    }

    public void cartNumChanaged(int comnum, int id) {
        // An empty session id means no server cart, so the change is applied locally; otherwise
        // the server cart is modified by cart_id and the row takes the count from its reply.
        if (this.val$session_id.equals("")) {
            ((DetailedInfo) DetailedInfoAdapter.access$000(this.this$0).get(id)).detailedComnum = comnum;
            // The copy takes its fields from the captured item, not from the list entry at id, and
            // only its count is new.
            DetailedInfo detailedInfo = new DetailedInfo();
            detailedInfo.setNper_id(this.val$detailedInfo.nper_id);
            detailedInfo.setSum_times(this.val$detailedInfo.sum_times);
            detailedInfo.setMin_times(this.val$detailedInfo.min_times);
            detailedInfo.setName(this.val$detailedInfo.name);
            detailedInfo.setImage_src(this.val$detailedInfo.image_src);
            detailedInfo.setUnit_price(this.val$detailedInfo.unit_price);
            detailedInfo.setRemain_num(this.val$detailedInfo.remain_num);
            detailedInfo.setDeposer_type(this.val$detailedInfo.deposer_type);
            detailedInfo.setDetailedComnum(comnum);
            DetailedInfoAdapter.access$100(this.this$0).updatereduce(detailedInfo);
            // Type "1" marks a count change and goes with the captured position, so count 3 on row
            // 2 gives onHolderClick(3, 2, "1", false).
            DetailedInfoAdapter.access$200(this.this$0).onHolderClick(comnum, this.val$position, "1", false);
            return;
        } else {
            this.this$0.modifyCart(String.valueOf(comnum), this.val$detailedInfo.cart_id, this.val$session_id);
            return;
        }
    }
}
