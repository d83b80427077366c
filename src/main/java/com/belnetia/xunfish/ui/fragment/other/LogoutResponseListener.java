/*
 * Handles the server reply to a logout request made from the settings fragment. If the reply's
 * JSON code is "200", it clears the saved session and credentials, marks the app logged out, posts
 * a LoginOut event and navigates back. Any other code shows the server's message instead. Both
 * paths close the progress dialog first.
 */
package com.belnetia.xunfish.ui.fragment.other;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.data.LoginOut;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import de.greenrobot.event.EventBus;

public class LogoutResponseListener implements Response.Listener<String> {
private final SettingFragment fragment;
    public LogoutResponseListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        Loger.e("登录返回数据="+response);

        if(JsonStateUtil.getJsonCode(response).equals("200")) {

            fragment.destroyProgressDialog();
            //清空sessionId 表示用户已经注销
            SharePreferenceUtil.getInstance(fragment.getActivity()).setSessionId("");
            //清空用户本地保存的数据
            SharePreferenceUtil.getInstance(fragment.getActivity()).setRegistPhone("");
            SharePreferenceUtil.getInstance(fragment.getActivity()).setPassword("");
            SharePreferenceUtil.getInstance(fragment.getActivity()).setThirdLogin("0");
            // The login type is reset to the literal text "null", not a null reference, and the
            // third-party flag to "0".
            SharePreferenceUtil.getInstance(fragment.getActivity()).setLoginType("null");
            APP.isLogin = false;

            EventBus.getDefault().post(new LoginOut());

            fragment.getActivity().onBackPressed();
        }else{

            fragment.destroyProgressDialog();
            fragment.showMsg(JsonStateUtil.getJsonComMsg(response));
        }
    }
}
