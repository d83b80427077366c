/*
 * Handles a string response carrying user data. On JSON code "200" it extracts the info section
 * and saves session id, user id, name, balance, phone and picture into the SharePreferenceUtil
 * store. Otherwise it only logs the response's message through Loger.
 */
package com.belnetia.xunfish.ui.fragment.main;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class LndianaFragment$5 implements Response.Listener<String> {
    public final LndianaFragment this$0;

    public LndianaFragment$5(LndianaFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onResponse(String response) {
        if (JsonStateUtil.getJsonCode(response).equals("200")) {
            JsonStateUtil.getJsonFlag(response);
            String info = JsonStateUtil.getJsonInfo(response);
            // The field readers below run on the extracted info string rather than the whole
            // response.
            String session_id = JsonStateUtil.getJsonSession(info);
            // Each setter fetches the store again with the fragment's activity, so all six values
            // land in the same preference instance.
            SharePreferenceUtil.getInstance(this.this$0.getActivity()).setSessionId(session_id);
            SharePreferenceUtil.getInstance(this.this$0.getActivity()).setUserId(JsonStateUtil.getJsonUid(info));
            SharePreferenceUtil.getInstance(this.this$0.getActivity()).setSessionId(JsonStateUtil.getJsonSession(info));
            SharePreferenceUtil.getInstance(this.this$0.getActivity()).setUserName(JsonStateUtil.getJsonNmae(info));
            SharePreferenceUtil.getInstance(this.this$0.getActivity()).setBalance(JsonStateUtil.getJsonMoney(info));
            SharePreferenceUtil.getInstance(this.this$0.getActivity()).setRegistPhone(JsonStateUtil.getJsonPhone(info));
            SharePreferenceUtil.getInstance(this.this$0.getActivity()).setUserPice(JsonStateUtil.getJsonUserPics(info));
            return;
        }
        // A non-200 response writes nothing, so previously stored user values stay as they were.
        Loger.e(JsonStateUtil.getJsonComMsg(response));
    }
}
