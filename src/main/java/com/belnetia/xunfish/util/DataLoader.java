/*
 * Fetches one page of lottery goods with a POST request and hands the parsed NewestCommodInfo list
 * to the caller's OnCompletedListener. The caller sets the listener first, then calls startLoading
 * with a page number. That page number is sent as the offset parameter. The response listener and
 * the error listener each finish by making one callback on completedListener.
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
import com.belnetia.xunfish.model.NewestCommodInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据 加载（实现刷新）
 *
 */

public class DataLoader {

	public int page;				   //记录页数

	private Context context;			//上下文
	OnCompletedListener completedListener;
    public Response.Listener<String>    LotteryGoodsListener;  //抽奖商品数据监听器
    public Response.ErrorListener errorListener;      //网络请求错误监听器
	/**
	 * Shared by every DataLoader instance because it is static; each successful or non-200 reply
	 * replaces the list rather than appending to it.
	 */
	static List<NewestCommodInfo> items = new ArrayList<>();

	public DataLoader(Context mContext){
		context=mContext;

		LotteryGoodsListener = new Response.Listener<String>(){   //返回抽奖商品数据

			@Override
			public void onResponse(String response) {

				// Only the code "200" reads the payload; any other code reports success with a new
				// empty list, so the caller sees no items rather than an error.
				if (com.belnetia.xunfish.util.JsonStateUtil.getJsonCode(response).equals("200")) {

					String json = com.belnetia.xunfish.util.JsonStateUtil.getJsonInfo(response);
					if (json == null)
					{
						completedListener.onCompletedFailed("加载失败〜");
					}
					else {
						// A payload shorter than three characters, such as the two-character "[]",
						// is taken as the end of the pages and reported through the failure
						// callback.
						if (json.length() < 3) {

							completedListener.onCompletedFailed("暂无更多〜");
						} else {

							// The list is parsed from the full response string; json serves only
							// for the null and length checks above.
							items = com.belnetia.xunfish.util.JsonStateUtil.getJSONArraryNewCommodity(response);
							completedListener.onCompletedSucceed(items);
						}
					}
				}
				else
				{

					items=new ArrayList<>();
					completedListener.onCompletedSucceed(items);

				}

			}

			};

		// Errors are reported to the completed listener as a failure, so the caller always gets a
		// callback after a timeout or lost connection.
		errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

				if (error instanceof TimeoutError)
				{
				}
				else if (error instanceof ServerError)
				{
				}
				else if (error instanceof NoConnectionError)
				{

				}

				completedListener.onCompletedFailed("加载失败〜");

			}
		};

	}

	/**
	 * Must be called before startLoading, because both network listeners call completedListener
	 * without a null check.
	 */
	public void setOnCompletedListerner(OnCompletedListener listener) {
        this.completedListener = listener;
    }

	/**
	 * 开始加载数据
	 *
	 * @param page
	 *            要加载到第几页
	 * @param commodInfo
	 *            未使用
	 */
	public void startLoading(int page,List<NewestCommodInfo>  commodInfo) {

		// Kept in the field because theLotteryGoods reads page from there when it builds the
		// request parameters.
		this.page = page;
		theLotteryGoods();   //获取抽奖商品数据

	}

	/**
	 * 获得抽奖商品数据
	 *
	 */

	public void theLotteryGoods() {

		String mUrl = "http://www.shop.example/index.php/api/Goods/theLotteryGoods";

		Map<String, String> map=new HashMap<>();
		map.put("offset", page+"");

		StringParamsRequest jsonObjReq=new StringParamsRequest(Request.Method.POST,
				mUrl,LotteryGoodsListener,errorListener,map);

		jsonObjReq.setRetryPolicy(getRetryPolicy());

		RequestManager.getInstance().addRequest(jsonObjReq,this);

	}

	public RetryPolicy getRetryPolicy() {


		// Timeout of 10000 ms, one retry, backoff multiplier 1.0, so the retry also waits 10000
		// ms, about 20 s in all before errorListener runs.
		RetryPolicy policy=new DefaultRetryPolicy(10000, 1, 1.0f);

		return policy;

    }

	public interface OnCompletedListener {

		public void onCompletedSucceed(List<NewestCommodInfo>  items);

		public void onCompletedFailed(String error);

		public void getCount(int count);

	}

}
