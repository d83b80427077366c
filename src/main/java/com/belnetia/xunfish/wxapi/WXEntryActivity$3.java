/*
 * Handles the union-id lookup response. A code of "200" with flag "1" stores the returned session
 * and account data in shared preferences and leaves the screen. Flag "2" passes the WeChat profile
 * to ThirdLoginActivity and closes this activity. Any other code only logs the server message, and
 * a "200" response with any other flag does nothing.
 */
package com.belnetia.xunfish.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.model.ThirdLoginInfo;
import com.belnetia.xunfish.ui.activity.ThirdLoginActivity;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class WXEntryActivity$3
implements Response.Listener<String> {
    public final WXEntryActivity activity;

    public WXEntryActivity$3(WXEntryActivity activity) {
        this.activity = activity;
    }

    public void onResponse(String response) {
        Loger.e("\u5fae\u4fe1Z\uff1a");
        if (JsonStateUtil.getJsonCode(response).equals("200")) {
            String flag = JsonStateUtil.getJsonFlag(response);
            // "1": account already bound, log in; "2": not bound yet, go to third-party login
            if (flag.equals("1")) {
                // The account fields sit in a nested info JSON string, so each getter below parses
                // info rather than the whole response.
                String info = JsonStateUtil.getJsonInfo(response);
                String sessionId = JsonStateUtil.getJsonSession(info);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setSessionId(sessionId);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setUserId(JsonStateUtil.getJsonUid(info));
                SharePreferenceUtil.getInstance(APP.CONTEXT).setSessionId(JsonStateUtil.getJsonSession(info));
                SharePreferenceUtil.getInstance(APP.CONTEXT).setUserName(JsonStateUtil.getJsonNmae(info));
                SharePreferenceUtil.getInstance(APP.CONTEXT).setBalance(JsonStateUtil.getJsonMoney(info));
                SharePreferenceUtil.getInstance(APP.CONTEXT).setRegistPhone(JsonStateUtil.getJsonPhone(info));
                // The union id comes from the activity through access$400, not from this response.
                SharePreferenceUtil.getInstance(APP.CONTEXT).setUnionid(WXEntryActivity.access$400(this.activity));
                SharePreferenceUtil.getInstance(APP.CONTEXT).setThirdLogin("1");
                SharePreferenceUtil.getInstance(APP.CONTEXT).setLoginType("weixin");
                // After deleteAll on the object from access$500, the head image URL and the
                // setWxQqls mark are stored, and onBackPressed then leaves this screen.
                WXEntryActivity.access$500(this.activity).deleteAll();
                SharePreferenceUtil.getInstance(APP.CONTEXT).setUserPice(WXEntryActivity.access$300(this.activity));
                SharePreferenceUtil.getInstance(APP.CONTEXT).setWxQqls("1");
                this.activity.onBackPressed();
                return;
            }
            if (flag.equals("2")) {
                // Nothing is persisted on this path; the profile travels as a Serializable extra
                // under the key "third" for ThirdLoginActivity to read.
                ThirdLoginInfo thirdLoginInfo = new ThirdLoginInfo();
                thirdLoginInfo.setHeadUrl(WXEntryActivity.access$300(this.activity));
                thirdLoginInfo.setNickName(WXEntryActivity.access$200(this.activity));
                thirdLoginInfo.setUnionid(WXEntryActivity.access$400(this.activity));
                thirdLoginInfo.setType("weixin");
                Intent intent = new Intent(this.activity, ThirdLoginActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("third", thirdLoginInfo);
                intent.putExtras(bundle);
                this.activity.startActivity(intent);
                // finish removes this activity, so pressing back in ThirdLoginActivity does not
                // return to it.
                this.activity.finish();
                return;
            }
            return;
        }
        Loger.e(JsonStateUtil.getJsonComMsg(response));
    }
}
