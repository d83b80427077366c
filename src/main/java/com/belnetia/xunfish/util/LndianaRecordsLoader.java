/*
 * Fetches one page of record entries over an HTTP POST, either for the signed-in user or for
 * another user, and hands the parsed list or an error message to a registered OnCompletedListener.
 * startLoading stores the page number, reads the needed ids from SharePreferenceUtil and picks one
 * of two request builders by type. Both builders share the same response listener, error listener
 * and retry policy. The listener must be set before a response arrives, because both callbacks
 * call it without a check.
 */
package com.belnetia.xunfish.util;

import android.content.Context;

import com.lib.android.volley.DefaultRetryPolicy;
import com.lib.android.volley.NoConnectionError;
import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.RetryPolicy;
import com.lib.android.volley.ServerError;
import com.lib.android.volley.TimeoutError;
import com.lib.android.volley.VolleyError;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.LndianaSecordsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LndianaRecordsLoader {
    /**
     * Set by startLoading and sent as the "page" parameter by both request builders.
     */
    public int page;
    /**
     * Static, so the most recently parsed list is shared by every loader instance and is replaced
     * on each parsed or non-200 response.
     */
    static List<LndianaSecordsInfo> items = new ArrayList<>();
    private Context context;
    OnCompletedListener completedListener;

    public void setOnCompletedListerner(OnCompletedListener listener) {
        this.completedListener = listener;
    }

    /**
     * Branches on the response: code "200" with null info reports failure; "200" with info shorter
     * than 3 characters reports the no-more message; otherwise the records are parsed and reported
     * as success.
     */
    public Response.Listener<String> RecordListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            Loger.e("夺宝记录：" + response);
            if (JsonStateUtil.getJsonCode(response).equals("200")) {
                String data = JsonStateUtil.getJsonInfo(response);
                if (data == null) {
                    completedListener.onCompletedFailed("加载失败〜");
                } else {
                    // Example: an info value of "[]" has length 2 and counts as no further
                    // records, while "[{}]" has length 4 and goes on to parsing.
                    if (data.length() < 3) {
                        completedListener.onCompletedFailed("暂无更多〜");

                    } else {
                        // Parses from the whole response string, not from the extracted data.
                        items = JsonStateUtil.getJSONArraryLndInfo(response);
                        Loger.e("数量："+ items.size()+"    "+response);
                        completedListener.onCompletedSucceed(items);
                    }
                }
            } else {
                // Any code other than "200" is reported as success with an empty list, not as a
                // failure.
                items = new ArrayList<>();
                completedListener.onCompletedSucceed(items);
            }
        }
    };

    public Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Every error branch is empty; any error is reported to the listener as a failure.
            if (error instanceof TimeoutError) {

            } else if (error instanceof ServerError) {

            } else if (error instanceof NoConnectionError) {

            }
            completedListener.onCompletedFailed("加载失败〜");
        }
    };

    public LndianaRecordsLoader(Context mContext) {
        this.context = mContext;
    }

    public interface OnCompletedListener {
        void onCompletedSucceed(List<LndianaSecordsInfo> logInfos);

        void onCompletedFailed(String error);

        void getCount(int count);
    }

    /**
     * A type of "personal" or "other" selects the request; any other value sends nothing and fires
     * no callback. type1 is sent as the "type" parameter.
     */
    public void startLoading(int page, List<LndianaSecordsInfo> commodInfo, String type, String type1) {
        this.page = page;
        if (type.equals("personal")) {
            String session_id = SharePreferenceUtil.getInstance(APP.CONTEXT).getSessionId();
            String uid = SharePreferenceUtil.getInstance(APP.CONTEXT).getUserId();
            PersonalRecord(session_id, uid,type1);
        } else if (type.equals("other")) {
            String other_uid = SharePreferenceUtil.getInstance(APP.CONTEXT).getOtherUserId();
            OtherRecord(other_uid,type1);
        }
    }

    //个人夺宝记录
    public void PersonalRecord(String session_id, String uid, String type) {
        // Unlike OtherRecord, this request also sends session_id alongside the user id.
        String url = "https://www.api.example/index.php/api/Buy/personIndiana";
        Map<String , String> params = new HashMap<>();
        params.put("session_id",session_id);
        params.put("uid",uid);
        params.put("type",type);
        params.put("page",page+"");
        StringParamsRequest stringRequest = new StringParamsRequest(Request.Method.POST, url, RecordListener, errorListener, params);
        stringRequest.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(stringRequest, this);
    }
    //其他人夺宝记录
    public void OtherRecord(String uid, String type) {
        String url = "https://www.api.example/index.php/api/Buy/otherIndiana";
        Map<String , String> params = new HashMap<>();
        params.put("uid",uid);
        params.put("type",type);
        params.put("page",page+"");
        StringParamsRequest stringRequest = new StringParamsRequest(Request.Method.POST, url, RecordListener, errorListener, params);
        stringRequest.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(stringRequest, this);
    }

    /**
     * Each attempt times out after 10 seconds, with one retry; a backoff multiplier of 1.0 keeps
     * the retry's timeout at 10 seconds.
     */
    public RetryPolicy getRetryPolicy() {
        return new DefaultRetryPolicy(10 * 1000, 1, 1.0f);
    }

}
