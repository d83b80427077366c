// Stand-in for the QQ SDK's UserInfo request. getUserInfo answers at once with a profile made from the
// token's openid (nickname, figureurl_qq_2).
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        String openId = token.getOpenId();
        JSONObject json = new JSONObject();
        try {
            json.put("nickname", "QQ用户" + openId.substring(Math.max(0, openId.length() - 4)));
            json.put("figureurl_qq_2", "http://qzapp.qlogo.example/qzapp/" + token.getAppId() + "/" + openId + "/100");
        } catch (JSONException e) {
            listener.onError(new UiError());
            return;
        }
        listener.onComplete(json);
    }
}
