/*
 * Handles a reply to a cart request. On JSON code "200" it stores the returned count in the list
 * entry at the adapter's saved index and reports it to the holder listener with type "1". On any
 * other code it shows the server's message and redraws the list unchanged.
 */
package com.belnetia.xunfish.ui.adapter;

import android.widget.Toast;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

public class DetailedInfoAdapter$3 implements Response.Listener<String> {
    public final DetailedInfoAdapter this$0;

    public DetailedInfoAdapter$3(DetailedInfoAdapter detailedinfoadapter) {
        this.this$0 = detailedinfoadapter;
    }

    public void onResponse(String s) {
        if (JsonStateUtil.getJsonCode(s).equals("200")) {
            // Integer.valueOf throws NumberFormatException if the count field is not a decimal
            // number.
            int i = Integer.valueOf(JsonStateUtil.getJsonComNum(s)).intValue();
            Loger.e((new StringBuilder()).append("\u6570\u91CF\uff1A").append(i).toString());
            ((DetailedInfo) DetailedInfoAdapter.access$000(this.this$0).get(DetailedInfoAdapter.access$300(this.this$0))).detailedComnum = i;
            DetailedInfoAdapter.access$200(this.this$0).onHolderClick(i, DetailedInfoAdapter.access$300(this.this$0), "1", false);
            return;
        } else {
            Toast.makeText(DetailedInfoAdapter.access$400(this.this$0), JsonStateUtil.getJsonComMsg(s), Toast.LENGTH_SHORT).show();
            this.this$0.notifyDataSetChanged();
            return;
        }
    }
}
