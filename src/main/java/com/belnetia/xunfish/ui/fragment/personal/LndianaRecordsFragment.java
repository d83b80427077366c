/*
 * Shows a pull-to-refresh list of records for either the signed-in user or another user, picked by
 * a type string read from shared preferences. A first POST fetches the list, and on a "200"
 * response RecordListener rebuilds the adapter, resets paging and hands the list to an
 * LndianaRecordsLoader, which pages more results into that same list. Scrolling to the bottom or
 * tapping the footer calls loadMoreData, and onCompletedListener merges each page while keeping an
 * empty trailing entry for the footer row. Requests are tagged with this fragment so onDestroy can
 * cancel them.
 */
package com.belnetia.xunfish.ui.fragment.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import android.support.v4.widget.SwipeRefreshLayout;

import com.lib.android.volley.Request.Method;
import com.lib.android.volley.Response;
import com.lib.android.volley.VolleyError;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.FooterView;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.LndianaSecordsInfo;
import com.belnetia.xunfish.ui.adapter.LndianaRecordsAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.LndianaRecordsLoader;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LndianaRecordsFragment extends BaseTitleFragment implements SwipeRefreshLayout.OnRefreshListener{

	/**
	 * Inflated once and reused when the view is recreated; onCreateView detaches it from any old
	 * parent before returning it.
	 */
	private View rootView;
    public SwipeRefreshLayout mRefreshLayout;
    ListView myListView;
    LndianaRecordsAdapter mLndianaRecordsAdapter;
    List<LndianaSecordsInfo> mLndianaSecordslsit = new ArrayList<LndianaSecordsInfo>();
    LndianaSecordsInfo mLndianaSecordsInfo;
	/**
	 * Either "personal" or "other"; any other value means onCreateView and onRefresh send no
	 * request.
	 */
	String type;
	/**
	 * Set true only by PersonalRecord and cleared on its response or error; onRefresh ignores
	 * pulls while it is true.
	 */
	public boolean isRefreshing = false;
	/**
	 * 1-based page index passed to the loader, reset to 1 on each full reload.
	 */
	int page = 1;
	/**
	 * Stays null until the first "200" response, so loadMoreData does nothing before then.
	 */
	LndianaRecordsLoader loader;
	/**
	 * Set once a page comes back empty, after which scrolling no longer triggers loads.
	 */
	boolean isLoadFinished;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        // Only the first call inflates and sends the initial request; later calls reuse the cached
        // view without fetching again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lndiana_records_fragment, container, false);
            init();
            
            type = SharePreferenceUtil.getInstance(getActivity()).getPerOrOther();
            if (type.equals("personal")) {
				String session_id = SharePreferenceUtil.getInstance(getActivity()).getSessionId();
				String uid =SharePreferenceUtil.getInstance(getActivity()).getUserId();
	        	PersonalRecord(session_id, uid);
			} else if (type.equals("other")) {
				String other_uid = SharePreferenceUtil.getInstance(getActivity()).getOtherUserId();
	        	OtherRecord(other_uid);
			}
        }
        // A view can have only one parent, so the cached view is detached from its previous
        // container before it is returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
	}
	
	public void init(){
		mRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshlayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.holo_light_blue, R.color.holo_green, R.color.holo_pink, R.color.holo_colored);
        // 一开始为不刷新状态
        mRefreshLayout.setRefreshing(false);

        myListView = (ListView)rootView.findViewById(R.id.mlv_personal_list);
	}
	
	public Response.Listener<String> RecordListener = new Response.Listener<String>() {

		@Override
		public void onResponse(String response) {
			Loger.e("夺宝记录：" + response);
			String code = JsonStateUtil.getJsonCode(response);
			// On any other code only the dialog is dismissed, and the previous list and adapter
			// stay as they are.
			if (code.equals("200")) {
				destroyProgressDialog();
				// The list object is replaced here, so the loader created below and all later
				// pages work on this new list.
				mLndianaSecordslsit = JsonStateUtil.getJSONArraryLndInfo(response);
				mLndianaRecordsAdapter = new LndianaRecordsAdapter(mLndianaSecordslsit, getActivity(), addFragmentCallBack);
				mLndianaRecordsAdapter.setOnFooterViewClickListener(ShareListener);
				myListView.setAdapter(mLndianaRecordsAdapter);
				page = 1;
				
				// Loads the next page when scrolling stops with the last row visible, e.g. 21 rows
				// including the footer entry means position 20. It skips when all pages are in or
				// a load is already running.
				myListView.setOnScrollListener(new AbsListView.OnScrollListener() {
					@Override
					public void onScrollStateChanged(AbsListView view, int scrollState) {

						// 当不滚动时
						if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
							// 判断是否滚动到底部
							if (view.getLastVisiblePosition() == view.getCount() - 1){
								// 加载更多
								if (!isLoadFinished && mLndianaRecordsAdapter.getFooterView().getStatus() != FooterView.STATUS_LOADING) {
									loadMoreData();
								}
							}
						}
					}

					@Override
					public void onScroll(AbsListView view, int firstVisibleItem,
										 int visibleItemCount, int totalItemCount) {

					}
				});

				// A new loader is made on each successful reload and starts at page 1 on the
				// freshly parsed list.
				loader = new LndianaRecordsLoader(getActivity());
		        loader.setOnCompletedListerner(onCompletedListener);
		        loader.startLoading(page, mLndianaSecordslsit, type, "all");
			} else {
				destroyProgressDialog();
			}

			// Runs for any response code, so the spinner started by PersonalRecord always stops
			// here.
			isRefreshing = false;
			mRefreshLayout.setRefreshing(isRefreshing);
		}
	};
	
	 /**
	  * 获取个人中心夺宝记录
	  */
	 public void PersonalRecord(String session_id, String uid){
		 isRefreshing = true;
         mRefreshLayout.setRefreshing(isRefreshing);
	    	createProgressDialog(getResources().getString(R.string.general_load), false);
	    	String url = "https://shop.example/index.php/api/Buy/personIndiana";
			Map<String, String> mParams = new HashMap<String, String>();
			mParams.put("session_id", session_id);
			mParams.put("uid", uid);
			mParams.put("type", "all");
			// The error path clears the refresh spinner before passing the error on to the
			// inherited errorListener.
			StringParamsRequest request = new StringParamsRequest(Method.POST,
					url, RecordListener, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					isRefreshing = false;
					mRefreshLayout.setRefreshing(isRefreshing);
					errorListener.onErrorResponse(error);
				}
			}, mParams);
			request.setRetryPolicy(getRetryPolicy());
			// Tagging the request with this fragment lets onDestroy cancel it.
			RequestManager.getInstance().addRequest(request, this);
	    }

	 /**
	  * 获取别人夺宝记录
	  */
	 public void OtherRecord(String uid){
	    	// Unlike PersonalRecord, this sends no session, shows no dialog and leaves
	    	// isRefreshing false.
	    	String url = "https://shop.example/index.php/api/Buy/otherIndiana";
			Map<String, String> mParams = new HashMap<String, String>();
			mParams.put("uid", uid);
			mParams.put("type", "all");
			StringParamsRequest request = new StringParamsRequest(Method.POST,
					url, RecordListener, errorListener, mParams);
			request.setRetryPolicy(getRetryPolicy());
			RequestManager.getInstance().addRequest(request, this);
	    }
	 
	 public View.OnClickListener ShareListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.foot_view_layout:
					// Ignored while a load is running or before the adapter exists.
					if (mLndianaRecordsAdapter != null && mLndianaRecordsAdapter.getFooterView().getStatus() == FooterView.STATUS_IDLE) {
						loadMoreData();
					}
					break;

				// The button loads regardless of footer status, unlike a tap on the footer layout,
				// which loads only when the footer is idle.
				case R.id.footview_button:
					loadMoreData();
					break;
				default:
					break;
				}
			}
		};
		final void loadMoreData(){
			if (loader != null) {
				// The page is advanced before loading and is rolled back if loading fails.
				page++;
				if (mLndianaRecordsAdapter != null) {
					mLndianaRecordsAdapter.setFooterViewStatus(FooterView.STATUS_LOADING);
				}
				loader.startLoading(page, mLndianaSecordslsit, type, "all");
			}
		}
		
		/**
		 * Uses the adapter without a null check, which works because the loader is only created
		 * after the adapter.
		 */
		public LndianaRecordsLoader.OnCompletedListener onCompletedListener = new LndianaRecordsLoader.OnCompletedListener() {
			
			@Override
			public void onCompletedSucceed(List<LndianaSecordsInfo> mList) {
				// While the footer is enabled the list ends in an empty entry, which is removed
				// before merging so records stay together. E.g. 10 records plus the entry is 11
				// rows; a page of 10 then gives 20 records plus a new entry, 21 rows.
				if (mLndianaRecordsAdapter.isFooterViewEnable()) {
					mLndianaSecordslsit.remove(mLndianaSecordslsit.get(mLndianaSecordslsit.size() - 1));
				}
				Loger.e("ogsllglgs  ："+mList.size());
				// An empty page ends paging: the footer row is dropped and isLoadFinished blocks
				// further scroll loads.
				if (mList.size() == 0) {
					isLoadFinished = true;
					mLndianaRecordsAdapter.setFootreViewEnable(false);
					mLndianaRecordsAdapter.notifyDataSetChanged();
				} else {
					mLndianaSecordslsit.addAll(mList);
					Loger.e("ogsllglgs  ");
					// A fresh empty entry is appended at the end, and the next page's merge
					// removes it again.
					mLndianaSecordsInfo = new LndianaSecordsInfo();
					mLndianaSecordslsit.add(mLndianaSecordsInfo);
					mLndianaRecordsAdapter.setFootreViewEnable(true);
					// 通知更新
					mLndianaRecordsAdapter.notifyDataSetChanged();
				}
			}
			
			@Override
			public void onCompletedFailed(String errorMessage) {
				// Undoes the increment so the next attempt requests the same page.
				page--;
				if (mLndianaRecordsAdapter != null) {
					mLndianaRecordsAdapter.setFooterViewStatus(FooterView.STATUS_IDLE);
				}
			}
			
			@Override
			public void getCount(int count) {
				
			}
		};
	 
	 @Override
	 public void onRefresh() {
	 	// Pulls are dropped while a personal request is still running.
	 	if (!isRefreshing) {
			if (type.equals("personal")) {
				String session_id = SharePreferenceUtil.getInstance(getActivity()).getSessionId();
				String uid =SharePreferenceUtil.getInstance(getActivity()).getUserId();
				PersonalRecord(session_id, uid);
			} else if (type.equals("other")) {
				String other_uid = SharePreferenceUtil.getInstance(getActivity()).getOtherUserId();
				OtherRecord(other_uid);
			}
		}
	 }
	 @Override
	 public void onDestroy() {
	 	super.onDestroy();
		 // Cancels every request tagged with this fragment, so none of the listeners above run
		 // after it is destroyed.
		 RequestManager.getInstance().cancelAll(this);
	 }
}
