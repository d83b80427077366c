/*
 * Handles the server reply to the bind-and-login request that ThirdLogin sends. On code "200" it
 * copies the session, user id, name, balance and avatar from the top level of the response into
 * shared preferences. It also marks the login as third-party, storing the type and union id held
 * by the fragment. It then clears the local cart table and closes both LoginActivity and the host
 * activity; any other code only logs the server message.
 */
package com.belnetia.xunfish.ui.fragment.login;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.AppManager;
import com.belnetia.xunfish.ui.LoginActivity;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class BinDingLoginFragment$2 implements Response.Listener<String> {


    public BinDingLoginFragment$2(BinDingLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        // No progress dialog is dismissed here because ThirdLogin never opens one.
        String code = JsonStateUtil.getJsonCode(response);
        // The code is compared as a string, so only an exact "200" counts as success. Each field
        // is read straight from the response, not from a nested info object as in the direct-login
        // handler.
        if (code.equals("200")) {
                    /*第三方登录返回数据*/
            String session_id = JsonStateUtil.getJsonSession(response);
            SharePreferenceUtil.getInstance(fragment.getActivity()).setSessionId(session_id);
            SharePreferenceUtil.getInstance(fragment.getActivity()).setUserId(JsonStateUtil.getJsonUid(response));
            SharePreferenceUtil.getInstance(fragment.getActivity()).setSessionId(JsonStateUtil.getJsonSession(response));
            SharePreferenceUtil.getInstance(fragment.getActivity()).setUserName(JsonStateUtil.getJsonNmae(response));
            SharePreferenceUtil.getInstance(fragment.getActivity()).setBalance(JsonStateUtil.getJsonMoney(response));
            SharePreferenceUtil.getInstance(fragment.getActivity()).setThirdLogin("1");
            SharePreferenceUtil.getInstance(fragment.getActivity()).setUnionid(fragment.thirdLoginInfo.Unionid);
            SharePreferenceUtil.getInstance(fragment.getActivity()).setLoginType(fragment.thirdLoginInfo.type);
            //删除数据库
            fragment.goods.deleteAll();
            SharePreferenceUtil.getInstance(fragment.getActivity()).setUserPice(JsonStateUtil.getJsonUserPics(response));
            AppManager.getAppManager().finishActivity(LoginActivity.class);
            fragment.getActivity().finish();
        } else {
            String msg = JsonStateUtil.getJsonComMsg(response);
            Loger.e(msg);
        }

    }

    public final BinDingLoginFragment fragment;
}
