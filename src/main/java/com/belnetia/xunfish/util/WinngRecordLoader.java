/*
 * Fetches one page of the current user's winning records. startLoading stores the page, then
 * PersonalWIn posts the user id, session id and page, with the first two read from shared
 * preferences. The reply reaches the two handler objects built with this loader, and they report
 * to the OnCompletedListener. Because that listener is only set through setOnCompletedListerner,
 * it has to be set before startLoading is called.
 */
package com.belnetia.xunfish.util;

import android.content.Context;

import com.lib.android.volley.DefaultRetryPolicy;
import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.RetryPolicy;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.WinningRecordInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WinngRecordLoader {

    /**
     * Static, so all instances share it; the reply handler replaces it on each reply.
     */
    static List<WinningRecordInfo> items = new ArrayList<>();

    OnCompletedListener listener;

    /**
     * Sent as the "page" parameter; PersonalWIn reads this field rather than taking an argument.
     */
    public int page;

    private Context context;

    public WinngRecordLoader(Context mContext) {
        context = mContext;
    }

    public void setOnCompletedListerner(OnCompletedListener mL) {
        this.listener = mL;
    }

    /**
     * The page must be stored before PersonalWIn runs, since the request is built from the field.
     */
    public void startLoading(int page, List<WinningRecordInfo> commodInfo) {
        this.page = page;
        PersonalWIn();
    }

    public Response.Listener<String> PersonalWinListener = new WinngRecordLoader$1(this);

    public Response.ErrorListener errorListener = new WinngRecordLoader$2(this);


    /**
     * Requests the current user's winning records for the current page.
     */
    public void PersonalWIn() {
        String uid = SharePreferenceUtil.getInstance(APP.CONTEXT).getUserId();
        String session_id = SharePreferenceUtil.getInstance(APP.CONTEXT).getSessionId();
        String url = "https://www.shop.example/index.php/api/Buy/personalWinRecord";
        Loger.e("UID："+uid);
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("session_id", session_id);
        // The page is sent as text, e.g. 2 becomes "2".
        params.put("page", page + "");
        StringParamsRequest stringJsonObjectRequest = new StringParamsRequest(Request.Method.POST, url, PersonalWinListener, errorListener, params);
        stringJsonObjectRequest.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(stringJsonObjectRequest, this);
    }

    public RetryPolicy getRetryPolicy() {
        // 10000 ms timeout with one retry; under Volley's DefaultRetryPolicy the retry timeout
        // becomes 10000 + 10000 × 1.0 = 20000 ms, so the worst case is about 30 s.
        RetryPolicy policy = new DefaultRetryPolicy(10000, 1, 1.0f);
        return policy;
    }


    /**
     * Success receives the shared static list; failure receives a short message for the user.
     */
    public interface OnCompletedListener {
        void onCompletedSucceed(List<WinningRecordInfo> mItem);

        void onCompletedFailed(String message);

        void getCount(int count);
    }
}
