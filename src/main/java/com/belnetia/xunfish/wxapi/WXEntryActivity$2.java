/*
 * Handles the user-profile response: it pulls the nickname, head image URL and union id from the
 * JSON, then calls GetUnionid with that union id and the login type "weixin".
 */
package com.belnetia.xunfish.wxapi;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

public class WXEntryActivity$2
implements Response.Listener<String> {
    public final WXEntryActivity activity;

    public WXEntryActivity$2(WXEntryActivity activity) {
        this.activity = activity;
    }

    public void onResponse(String response) {
        Loger.e("\u5fae\u4fe1X\uff1a" + response);
        // Each parsed field is handed to the activity through its own access method, and the JSON
        // is parsed once per field.
        WXEntryActivity.access$202(this.activity, JsonStateUtil.getJsonwxNickName(response));
        WXEntryActivity.access$302(this.activity, JsonStateUtil.getJsonwxHeadImgUrl(response));
        WXEntryActivity.access$402(this.activity, JsonStateUtil.getJsonwxUnionId(response));
        // The type string "weixin" matches the login type that the flag-handling listener later
        // stores in preferences.
        this.activity.GetUnionid(WXEntryActivity.access$400(this.activity), "weixin");
    }
}
