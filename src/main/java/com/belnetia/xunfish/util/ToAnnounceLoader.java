/*
 * Loads one page of past announcements for a goods id through a POST request queued on
 * RequestManager. Callers set the OnCompletedListener and then call startLoading. The two response
 * handlers, built with the instance, send results back through field l. The parsed list goes into
 * static items, which all instances share.
 */
package com.belnetia.xunfish.util;

import android.content.Context;

import com.lib.android.volley.DefaultRetryPolicy;
import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.RetryPolicy;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.ToAnnounceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function：往期揭晓
 */

public class ToAnnounceLoader {
    private Context context;
    /**
     * Static, so it is shared by all loaders and overwritten by each successful response.
     */
    static List<ToAnnounceInfo> items = new ArrayList<ToAnnounceInfo>();

    public ToAnnounceLoader(Context mContext) {
        this.context = mContext;
    }

    public interface OnCompletedListener{
        void onCompletedSucceed(List<ToAnnounceInfo> toAnnounceInfo);
        void onCompletedFailed(String stateInfo);
        void getCount(int count);
    }
    /**
     * Must be set before a response arrives, because both handlers call it without a null check.
     */
    OnCompletedListener l;

    public void setOnCompletedListerner(OnCompletedListener mL){
        this.l = mL;
    }


    public int page;

    public void startLoading(int page,List<ToAnnounceInfo> toAnnounceInfo,String good_id){
        this.page = page;
        ToAnnounce(good_id);
    }

    public void ToAnnounce(String good_id){
        String url = "http://api.example/index.php/api/Goods/beforeAnnounce";
        Map<String,String> params = new HashMap<String,String>();
        params.put("goods_id",good_id);
        Loger.e("页数：" + page);
        // The page is sent as a decimal string, so 2 becomes "2".
        params.put("page","" + page);

        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, ToAnnounceListener,
                errorListener,params);
        request.setRetryPolicy(getRetryPolicy());
        //将任务添加到队列任务里面
        RequestManager.getInstance().addRequest(request,this);
    }

    /**
     * Field initializers build both handlers when the instance is built. Each holds this loader so
     * it can reach l.
     */
    public Response.Listener<String> ToAnnounceListener = new ToAnnounceLoader$1(this);

    public Response.ErrorListener errorListener = new ToAnnounceLoader$2(this);

    public RetryPolicy getRetryPolicy() {
        // Allows a 10000 ms timeout and one retry. With multiplier 1.0, Volley's policy raises the
        // retry timeout to 10000 + 10000 × 1.0 = 20000 ms.
        return new DefaultRetryPolicy(10000, 1,1.0f);
    }

}
