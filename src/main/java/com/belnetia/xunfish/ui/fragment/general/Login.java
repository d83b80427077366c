/*
 * Logs the saved user in again with the stored phone and password, and uploads any offline cart
 * items in the same POST. login() reads the credentials from SharePreferenceUtil, loads the local
 * items into the goods field, serializes them through JsonArrary and queues the request with
 * RequestManager. The reply goes to logoutListener or errorListener. On a 200 code the listener
 * stores the returned user data and deletes the local cart through goods, so login() must run
 * before any response arrives.
 */
package com.belnetia.xunfish.ui.fragment.general;

import android.content.Context;
import android.widget.Toast;

import com.lib.android.volley.Request;
import com.lib.android.volley.DefaultRetryPolicy;
import com.lib.android.volley.NoConnectionError;
import com.lib.android.volley.Response;
import com.lib.android.volley.RetryPolicy;
import com.lib.android.volley.ServerError;
import com.lib.android.volley.TimeoutError;
import com.lib.android.volley.VolleyError;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Login {

    public Context mContext;
    /**
     * Set in login() and used later by logoutListener to delete the items that were uploaded.
     */
    RecordSQLiteOpenHelper goods;

    public Login(Context context) {
        mContext = context;
    }

    //首页登陆
    public void login() {
        String phone = SharePreferenceUtil.getInstance(mContext).getRegistPhone();
        String userpassword = SharePreferenceUtil.getInstance(mContext).getPassword();
        String URL = "https://www.shop.example/index.php/api/user/login";
        // 登录接口
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("password", userpassword);

        //=====把离线商品放到登陆接口里面去=======//
        goods = new RecordSQLiteOpenHelper(APP.CONTEXT);
        List<DetailedInfo> jsonList = goods.getScrollData();
        Loger.e("首页登陆：" + phone + " " + jsonList.size());
        // With no offline items, cart_info is sent as an empty string rather than an empty JSON
        // array, so the parameter is always present.
        if (jsonList.size() > 0) {
            JsonArrary jsonArrary = new JsonArrary(APP.CONTEXT);
            params.put("cart_info", jsonArrary.jsonArrary(jsonList).toString());
        } else {
            params.put("cart_info", "");
        }
        StringParamsRequest strRequest = new StringParamsRequest(Request.Method.POST, URL, logoutListener, errorListener, params);
        // A 5000 ms timeout with one retry means a TimeoutError reaches errorListener only after
        // both attempts time out.
        strRequest.setRetryPolicy(getRetryPolicy());
        strRequest.setShouldCache(false);
        RequestManager.getInstance().addRequest(strRequest, this);
    }

    public RetryPolicy getRetryPolicy() {
        // 超时时间5000毫秒（5秒），超时后最多重试1次
        RetryPolicy retryPolicy = new DefaultRetryPolicy(5000, 1, 1.0f);
        return retryPolicy;
    }

    // 请求成功返回
    public Response.Listener<String> logoutListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String result) {
            String code = JsonStateUtil.getJsonCode(result);
            Loger.e("登陆信息1＝" + result);

            // Only code 200 counts as success; any other code clears the stored session id.
            if (code.equals("200")) {
                SharePreferenceUtil.getInstance(mContext).setUserId(JsonStateUtil.getJsonUid(result));
                SharePreferenceUtil.getInstance(mContext).setSessionId(JsonStateUtil.getJsonSession(result));
                SharePreferenceUtil.getInstance(mContext).setUserName(JsonStateUtil.getJsonNmae(result));
                SharePreferenceUtil.getInstance(mContext).setBalance(JsonStateUtil.getJsonMoney(result));
                String piceHead = JsonStateUtil.getJsonUserPics(result);

                SharePreferenceUtil.getInstance(mContext).setUserPice(piceHead);
                // Local cart rows are removed only after a successful login, once the server has
                // received them in cart_info; after a failure they stay for the next attempt.
                goods.deleteAll();
                // Sets the third-login flag to "0" because this login used phone and password.
                SharePreferenceUtil.getInstance(mContext).setThirdLogin("0");
            } else {
                SharePreferenceUtil.getInstance(mContext).setSessionId("");
            }
        }
    };
    // 请求失败返回
    public com.lib.android.volley.Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Only timeout, server and no-connection errors show a toast; any other VolleyError is
            // dropped without feedback.
            if (error instanceof TimeoutError) {
                Toast.makeText(mContext, R.string.base_msg_timeout, Toast.LENGTH_SHORT).show();
            } else if (error instanceof ServerError) {
                Toast.makeText(mContext, R.string.base_msg_errorrequest, Toast.LENGTH_SHORT).show();
            } else if (error instanceof NoConnectionError) {
                Toast.makeText(mContext, R.string.base_msg_nolink, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
