// Stand-in for the QQ SDK's Tencent client. There is no QQ app here: login answers at once, through the
// listener's onComplete, with an identity made from the app id (openid, access_token, expires_in).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private final String appId;
    private String openId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        String id = String.format("%08X", String.valueOf(appId).hashCode());
        openId = "QQ" + id;
        JSONObject json = new JSONObject();
        try {
            json.put("openid", openId);
            json.put("access_token", "TOKEN" + id);
            json.put("expires_in", "7776000");
        } catch (JSONException e) {
            listener.onError(new UiError());
            return;
        }
        listener.onComplete(json);
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    // QQ's SDK keeps the token for its own calls; nothing here needs it.
    public void setAccessToken(String accessToken, String expiresIn) {
    }

    public String getOpenId() {
        return openId;
    }

    public QQToken getQQToken() {
        return new QQToken(appId, openId);
    }
}
