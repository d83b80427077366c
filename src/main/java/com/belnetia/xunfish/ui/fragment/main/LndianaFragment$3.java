/*
 * Parses a string network response and, only when its JSON code is "200", builds a
 * WinningRecordInfo and passes it to the fragment's PopupWindow. Any other code is ignored without
 * a message.
 */
package com.belnetia.xunfish.ui.fragment.main;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.model.WinningRecordInfo;
import com.belnetia.xunfish.util.JsonStateUtil;

public class LndianaFragment$3 implements Response.Listener<String> {
    public final LndianaFragment this$0;

    public LndianaFragment$3(LndianaFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onResponse(String response) {
        if (JsonStateUtil.getJsonCode(response).equals("200")) {
            WinningRecordInfo winningRecordInfo = JsonStateUtil.getJSONArraryWininfo(response);
            this.this$0.PopupWindow(winningRecordInfo);
        }
    }
}
