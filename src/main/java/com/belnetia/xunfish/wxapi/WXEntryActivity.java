/*
 * Receives the WeChat SDK callback for a login request and starts a chain of network calls. A
 * successful SendAuth response hands its code to GetToken; GetWeChatUser fetches the profile and
 * GetUnionid posts the unionid together with the offline cart. Each request gets its own success
 * listener class built on this activity and the same error listener class. The static access
 * methods expose the token, openid, profile and unionid fields and the cart database to classes in
 * this package. Any other response closes the activity.
 */
package com.belnetia.xunfish.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lib.android.volley.Request;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.lib.android.volley.toolbox.StringRequest;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;
import com.belnetia.xunfish.ui.fragment.general.JsonArrary;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 微信登录回调：授权码 -> access_token/openid -> 微信用户信息 -> 用 unionid 向服务器查询绑定的账号
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having run first.
     */
    private IWXAPI api;

    private String access_token;
    private String openid;
    private String nickname;
    private String headimgurl;
    private String unionid;

    /**
     * Local offline cart database; GetUnionid reads it so the cart goes along with the account
     * query.
     */
    private RecordSQLiteOpenHelper goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goods = new RecordSQLiteOpenHelper(this);
        api = WXAPIFactory.createWXAPI(this, Common.APPID);
        // Hands the launching intent to the SDK, with this activity as the handler for onReq and
        // onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback when the running activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 is success; the instanceof check makes sure only a login response reaches the
        // token step.
        if (resp.errCode == 0 && resp instanceof SendAuth.Resp) {
            GetToken(((SendAuth.Resp) resp).code);
        } else {
            // 用户取消或拒绝授权
            finish();
        }
    }

    /**
     * 用授权码换 access_token 和 openid
     */
    private void GetToken(String code) {
        // appid, secret and the one-time code travel as query parameters of a GET request.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + Common.APPID + "&secret=" + Common.SECRET
                + "&code=" + code + "&grant_type=authorization_code";
        // Success goes to the first listener class and failures to the shared error listener
        // class, each built with this activity.
        StringRequest request = new StringRequest(Request.Method.GET, url, new WXEntryActivity$1(this), new WXEntryActivity$4(this));
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * 获取微信用户信息（昵称、头像、unionid）
     */
    public void GetWeChatUser(String token, String openid) {
        // Both the token and openid from the previous step are needed; they are appended as given.
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + token + "&openid=" + openid;
        StringRequest request = new StringRequest(Request.Method.GET, url, new WXEntryActivity$2(this), new WXEntryActivity$4(this));
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * 查询第三方账号是否已绑定
     */
    public void GetUnionid(String unionid, String type) {
        String url = "https://www.mall.example/index.php/api/User/thirdLogin";
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", type);
        map.put("unionid", unionid);
        // When the local cart has rows they are serialised to JSON for cart_info; otherwise
        // cart_info is the empty string, so the parameter is always sent.
        List<DetailedInfo> list = goods.getScrollData();
        if (list.size() > 0) {
            map.put("cart_info", new JsonArrary(this).jsonArrary(list).toString());
        } else {
            map.put("cart_info", "");
        }
        // Sent as a form POST through StringParamsRequest, whose getParams returns this map.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, new WXEntryActivity$3(this), new WXEntryActivity$4(this), map);
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * Static getters and setters let classes in this package read and assign the private login
     * fields; each setter returns the value it stored.
     */
    static String access$000(WXEntryActivity a) {
        return a.access_token;
    }

    static String access$002(WXEntryActivity a, String v) {
        return a.access_token = v;
    }

    static String access$100(WXEntryActivity a) {
        return a.openid;
    }

    static String access$102(WXEntryActivity a, String v) {
        return a.openid = v;
    }

    static String access$200(WXEntryActivity a) {
        return a.nickname;
    }

    static String access$202(WXEntryActivity a, String v) {
        return a.nickname = v;
    }

    static String access$300(WXEntryActivity a) {
        return a.headimgurl;
    }

    static String access$302(WXEntryActivity a, String v) {
        return a.headimgurl = v;
    }

    static String access$400(WXEntryActivity a) {
        return a.unionid;
    }

    static String access$402(WXEntryActivity a, String v) {
        return a.unionid = v;
    }

    /**
     * Exposes the cart database to classes in this package.
     */
    static RecordSQLiteOpenHelper access$500(WXEntryActivity a) {
        return a.goods;
    }
}
