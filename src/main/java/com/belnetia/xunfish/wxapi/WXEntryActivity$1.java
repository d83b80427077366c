/*
 * Handles the first response of the WeChat login chain: it parses the access token and open id
 * from the JSON and passes them on to GetWeChatUser.
 */
package com.belnetia.xunfish.wxapi;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

public class WXEntryActivity$1
implements Response.Listener<String> {
    public final WXEntryActivity activity;

    public WXEntryActivity$1(WXEntryActivity activity) {
        this.activity = activity;
    }

    public void onResponse(String response) {
        Loger.e("\u5fae\u4fe1L\uff1a");
        // The token and open id go to access$002 and access$102, and are read back through
        // access$000 and access$100 for the next request.
        WXEntryActivity.access$002(this.activity, JsonStateUtil.getJsonwxToken(response));
        WXEntryActivity.access$102(this.activity, JsonStateUtil.getJsonwxOpenId(response));
        this.activity.GetWeChatUser(WXEntryActivity.access$000(this.activity), WXEntryActivity.access$100(this.activity));
    }
}
