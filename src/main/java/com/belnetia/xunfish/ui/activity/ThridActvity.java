/*
 * QQ sign-in flow: onCreate creates the Tencent instance into the static mTencent, opens the local
 * cart database, shows a progress dialog and starts login with a listener. initOpenidAndToken
 * stores the returned credentials on that instance, updateUserInfo requests the profile, and
 * GetUnionid posts the id and type together with the local cart to the server. The separate
 * listener classes reach the private fields and updateUserInfo through the static access methods,
 * and onDestroy dismisses the dialog however the flow ends.
 */
package com.belnetia.xunfish.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.lib.android.volley.Request;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.Tencent;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;
import com.belnetia.xunfish.ui.fragment.general.JsonArrary;
import com.belnetia.xunfish.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * QQ 登录：QQ 授权 -> 取 QQ 昵称头像 -> 用 openid 向服务器查询绑定的账号
 * （已绑定直接登录，未绑定打开 ThirdLoginActivity 绑定手机或直接登录）
 */
public class ThridActvity extends Activity {

    /**
     * Public and static so the static initOpenidAndToken can reach it; each onCreate replaces it,
     * so it refers to the latest activity's instance.
     */
    public static Tencent mTencent;

    /** QQ 昵称、头像 */
    private String nickName;
    private String headUrl;

    /**
     * Local cart database whose rows are sent as cart_info with the account lookup.
     */
    private RecordSQLiteOpenHelper goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goods = new RecordSQLiteOpenHelper(this);
        mTencent = Tencent.createInstance(Common.QQAPPID, getApplicationContext());
        Util.showProgressDialog(this, "正在登录...");
        // The requested scope is "all"; the rest of the flow continues inside the listener.
        mTencent.login(this, "all", new ThridActvity$1(this));
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the progress dialog never outlives the activity.
        Util.dismissDialog();
        super.onDestroy();
    }

    /**
     * 保存 QQ 授权返回的 openid 和 token
     */
    public static void initOpenidAndToken(JSONObject jsonObject) {
        // All three keys are read before either setter runs, so a missing key throws before
        // anything is stored and leaves mTencent unchanged; it also requires onCreate to have set
        // mTencent.
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            mTencent.setAccessToken(token, expires);
            mTencent.setOpenId(openId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取 QQ 用户信息（昵称、头像）
     */
    private void updateUserInfo() {
        // Builds the request from the credentials already stored on mTencent, so it is meant to
        // run after initOpenidAndToken.
        UserInfo info = new UserInfo(this, mTencent.getQQToken());
        info.getUserInfo(new ThridActvity$2(this));
    }

    /**
     * 查询第三方账号是否已绑定
     */
    public void GetUnionid(String unionid, String type) {
        String url = "https://www.mall.example/index.php/api/User/thirdLogin";
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", type);
        map.put("unionid", unionid);
        List<DetailedInfo> list = goods.getScrollData();
        // With an empty local cart the parameter is sent as an empty string, not as an empty JSON
        // array.
        if (list.size() > 0) {
            map.put("cart_info", new JsonArrary(this).jsonArrary(list).toString());
        } else {
            map.put("cart_info", "");
        }
        // Success and failure are handled by the two listener classes.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, new ThridActvity$3(this), new ThridActvity$4(this), map);
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * These static accessors let the listener classes call updateUserInfo and read or write
     * nickName and headUrl; each setter returns the value it assigned.
     */
    static void access$000(ThridActvity a) {
        a.updateUserInfo();
    }

    static String access$100(ThridActvity a) {
        return a.nickName;
    }

    static String access$102(ThridActvity a, String nickName) {
        return a.nickName = nickName;
    }

    static String access$200(ThridActvity a) {
        return a.headUrl;
    }

    static String access$202(ThridActvity a, String headUrl) {
        return a.headUrl = headUrl;
    }

    /**
     * Gives the listeners the same cart database this activity opened.
     */
    static RecordSQLiteOpenHelper access$300(ThridActvity a) {
        return a.goods;
    }
}
