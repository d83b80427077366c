/*
 * Loads pages of sharing records by HTTP POST and hands them to a registered OnCompletedListener.
 * startLoading stores the page and picks one of two endpoints by type code. Both requests share
 * one success listener, one error listener and the same retry policy, and are queued through
 * RequestManager tagged with this loader. setOnCompletedListerner must be called before any
 * response arrives, since every callback calls the listener directly.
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
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.SunSharingInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareLoader{
    OnCompletedListener l;
    public int page ;
    /**
     * Static, so every loader shares one list; each parsed response replaces it rather than
     * appending.
     */
    static List<SunSharingInfo> items = new ArrayList<SunSharingInfo>();
    private Context context;
    public ShareLoader(Context context){
        this.context = context;
        }
    public interface OnCompletedListener{
        void onCompletedSucceed(List<SunSharingInfo> obj);
        void onCompletedFailed(String str);
        void getCount(int count);

    }

    public void setOnCompletedListerner(OnCompletedListener l){
        this.l = l;
    }

    /**
     * type must not be null; "1" loads all shares, "4" loads the shares of good_id, and any other
     * value sends nothing and never calls the listener.
     */
    public void startLoading(int page,List<SunSharingInfo> commodInfo,String type,String good_id){
        this.page = page;
        if(type.equals("1")){
            ALLShare();
        }else if(type.equals("4")){
            CommodityShare(good_id);
        }
    }


    public void ALLShare(){
        String url = "http://www.shop.example/index.php/api/Buy/allShare";
        Map<String,String> params = new HashMap<String,String>();
        // The page from startLoading is sent as a string form parameter.
        params.put("page",page+"");
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url,
                ALLShareListener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    public void CommodityShare(String good_id){
        String url = "http://www.shop.example/index.php/api/Buy/goodsShareDetail";
        Map<String,String> params = new HashMap<String,String>();
        params.put("goods_id",good_id);
        params.put("page",page+"");
        // Reuses ALLShareListener, so both endpoints report results the same way.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url,
                ALLShareListener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    public  Response.Listener<String> ALLShareListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String json)
        {
            // Code "200" with null info reports failure; info shorter than three characters
            // reports "no more"; otherwise the list is parsed from the whole json.
            if(JsonStateUtil.getJsonCode(json).equals("200"))
            {
                String to = JsonStateUtil.getJsonInfo(json);
                if (to == null) {
                    l.onCompletedFailed("加载失败〜");
                }
                else{
                    // For example, info of length 2 reports "暂无更多〜" instead of parsing.
                    if(to.length()<3){
                        l.onCompletedFailed("暂无更多〜");
                    }else{
                        items = JsonStateUtil.getJSONArraryShare(json);
                        Loger.e("数量："+items.size()+"    "+json);
                        l.onCompletedSucceed(items);
                    }
                }


            }else{
                // A non-200 code is reported as success with an empty list, not as a failure.
                items = new ArrayList<SunSharingInfo>();
                l.onCompletedSucceed(items);
            }
        }
    };

    public Response.ErrorListener errorListener = new Response.ErrorListener()
    {
        // Network failures are reported to the listener as a failure.
        @Override
        public void onErrorResponse(VolleyError error)
        {
            // request errors are reported to the listener as a load failure
            if (error instanceof TimeoutError) {
            } else if (error instanceof ServerError) {
            } else if (error instanceof NoConnectionError) {
            }
            // Timeout, server and connection errors all end here with the same message.
            l.onCompletedFailed("加载失败〜");
        }
    };
    public RetryPolicy getRetryPolicy() {
        // Each request gets a new policy with a 10-second initial timeout and Volley's default
        // retry count and backoff multiplier.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10 * 1000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        return retryPolicy;
    }
}
