package com.belnetia.xunfish.ui.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.ToAnnounceInfo;
import com.belnetia.xunfish.ui.adapter.ToAnnounceAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.ToAnnounceLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;

public class ToAnnounceFragment extends BaseTitleFragment {

	String good_id;
	
	List < ToAnnounceInfo> toAnnounceInfoList;

   ToAnnounceLoader loader;

   boolean isLoadFinished ;

   public static final int  PAGE_SIZE = 10; 
   
  ToAnnounceInfo mToAnnounceInfo;

  private ImageView iv_announce_return;
  
  ListView lv_announce_list;
  
  ToAnnounceAdapter mToAnnounceAdapter;
  
	private View rootView;// 缓存Fragment view

	private int pageNumber=1;
	
	int page = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null ) {
			// good_id stays null when no arguments are passed, and it is then sent as the goods_id
			// parameter as it is.
			good_id = args.getString("good_id");
		}
	}

	/**
	 * 当View被创建的时候调用
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		// The inflated view is cached so that returning to this fragment does not inflate again or
		// send a second initial request.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.to_announce_fragment,
					container, false);
			init();
			ToAnnounce();
	     }
	     // A cached view may still be attached to its old container, and adding a view that
	     // already has a parent throws, so it is detached first.
	     ViewGroup parent = (ViewGroup) rootView.getParent();
	     if (parent != null) {
            parent.removeView(rootView);
	  }
	return rootView;
   }
	
	
	/**
	 * 对Fragment中的控件初始化
	 */
	public void init() {

		iv_announce_return = (ImageView) rootView
				.findViewById(R.id.iv_announce_return);
		
		lv_announce_list = (ListView) rootView
				.findViewById(R.id.lv_announce_list);
	
		iv_announce_return.setOnClickListener(ToListener);
		
	}

	public View.OnClickListener ToListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_announce_return:
				getActivity().finish();
				break;
			}
		}
	};

    public void ToAnnounce() {
          	createProgressDialog(getResources().getString(R.string.general_load),
					false);
         	
            String url="http://www.shop.example/index.php/api/Goods/beforeAnnounce";
            Map<String, String> map = new HashMap<String, String>();
			map.put("goods_id",good_id);

			// 1 = POST
			StringParamsRequest request = new StringParamsRequest(1, url,
					ToAnnounceListener, errorListener, map);
			request.setRetryPolicy(getRetryPolicy());
			RequestManager.getInstance().addRequest(
					request,ToAnnounceFragment.this);
	
      }
    
    final void loadMoreData(){
  		if (loader != null) {
  					
  			// The page number is bumped before the request, so the first call after the initial
  			// load asks the loader for page 2.
  			page++;
  			
  			if (mToAnnounceAdapter != null) {

  				mToAnnounceAdapter.setFooterViewStatus(2);
  			}

  			loader.startLoading(page, toAnnounceInfoList, good_id);
  		}
  	}
    
	 public Response.Listener<String> ToAnnounceListener = new Response.Listener<String>() {

	        @Override
	        public void onResponse(String s) {
	                destroyProgressDialog();
	                JSONObject json = null;
	                try {
	                    JSONTokener jsonTokener = new JSONTokener(s);
	                    json = (JSONObject) jsonTokener.nextValue();
	                    JSONArray items = json
	                            .getJSONArray("items");
	                    // An empty first response leaves the adapter, loader and footer uncreated,
	                    // so no paging happens until a non-empty response arrives.
	                    if (items.length() > 0) {
	                    	
	                        	toAnnounceInfoList =JSON.parseArray(items.toString(), ToAnnounceInfo.class);

	                        	// 首次加载时创建适配器和分页加载器
	                        	if (null == mToAnnounceAdapter) {
	                        		mToAnnounceAdapter = new ToAnnounceAdapter(getActivity(), toAnnounceInfoList,
	                        				ShareListener);
	                        		loader = new ToAnnounceLoader(getActivity(), onCompletedListener);
	                        		loader.setPageSize(PAGE_SIZE);

	                        		// The footer is added before setAdapter, matching the rule of
	                        		// older ListView versions that footers must be added before
	                        		// the adapter is set.
	                        		lv_announce_list.addFooterView(mToAnnounceAdapter
	                        				.createFooterView(new View.OnClickListener() {

	                        					@Override
	                        					public void onClick(View v) {
	                        						if (v.getId() == R.id.llayout_listview_footer) {
	                        							// A click from the footer starts a page only when no
	                        							// load is already running and no empty page has been
	                        							// seen, so repeated taps do not stack requests.
	                        							if (mToAnnounceAdapter != null
	                        									&& mToAnnounceAdapter.getFooterView() != null
	                        									&& ToAnnounceAdapter.FOOTER_STATUS_LOADING != mToAnnounceAdapter
	                        											.getFooterViewStatus()
	                        									&& !isLoadFinished) {
	                        								loadMoreData();
	                        							}
	                        						}
	                        					}
	                        				}));

	                        		lv_announce_list.setAdapter(mToAnnounceAdapter);

	                        		lv_announce_list.setOnScrollListener(new AbsListView.OnScrollListener() {

	                        			@Override
	                        			public void onScrollStateChanged(AbsListView view,
	                        					int scrollState) {
	                        				// Loading is checked only when scrolling stops, not in
	                        				// onScroll, so a single fling triggers at most one
	                        				// page request.
	                        				if (scrollState == SCROLL_STATE_IDLE) {
	                        					if (ToAnnounceAdapter.FOOTER_STATUS_LOADING == mToAnnounceAdapter
	                        							.getFooterViewStatus() || isLoadFinished) {
	                        						return;
	                        					}
	                        					// The footer counts as a list item, so the last
	                        					// visible position equals getCount() - 1 only once
	                        					// the footer has scrolled into view; with 10 rows
	                        					// plus the footer that is position 10.
	                        					if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
	                        						loadMoreData();
	                        					}
	                        				}
	                        			}

	                        			@Override
	                        			public void onScroll(AbsListView view, int firstVisibleItem,
	                        					int visibleItemCount, int totalItemCount) {

	                        			}
	                        		});

	                        	} else {
	                        		mToAnnounceAdapter.refresh(toAnnounceInfoList, true);
	                        	}
	                        
	                    } else {
	                    	if (mToAnnounceAdapter != null) {
					       mToAnnounceAdapter.setFooterViewStatus(2);
	                    	}

	                    }
	                } catch (JSONException e) {
	                   // A malformed response is only logged; the progress dialog has already been
	                   // closed above, so the screen simply stays as it was.
	                   e.printStackTrace();
	                }
	        }};

	/**
	 * 分享
	 */
	public View.OnClickListener ShareListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.iv_item_share_message:
				// The tapped item travels in the view tag and is kept in a field because the share
				// callback below reads it later, when the share target is chosen.
				mToAnnounceInfo = (ToAnnounceInfo)v.getTag();
				ShareSDK.initSDK(getActivity());
				OnekeyShare oks = new OnekeyShare();
				// 关闭sso授权
				oks.disableSSOWhenAuthorize();
				// 标题
				oks.setTitle(getActivity().getString(R.string.share));
				// 标题的网络链接
				oks.setTitleUrl(mToAnnounceInfo.getImg());
				// 分享文本
				oks.setText(mToAnnounceInfo.getTitle());
				// 分享此内容的网站名称
				oks.setSite(getString(R.string.app_shop));
				// 分享此内容的网站地址
				oks.setSiteUrl(mToAnnounceInfo.getImg());
			
				oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
							@Override
							public void onShare(Platform platform,
                                                Platform.ShareParams paramsToShare) {
								// 仅微信好友和微信收藏附带图片
								if (platform.getName().equals(
										WechatFavorite.NAME)
										|| platform.getName().equals(
												Wechat.NAME)) {
									
									paramsToShare.setImageUrl(mToAnnounceInfo.getImg());
									
								}
						}
				});
				// 启动编辑页面分享
				oks.show(getActivity());
				break;
		    }
	}};

	public ToAnnounceLoader.OnCompletedListener onCompletedListener = new ToAnnounceLoader.OnCompletedListener() {

		@Override
		public void completed(
				List< ToAnnounceInfo > results, boolean isreflash) {
	
			// The page is still 1 when the loader reports back before any further page was
			// requested, so the result replaces the whole list instead of being appended.
			if (page == 1) {

				toAnnounceInfoList = results;
				mToAnnounceAdapter.refresh(results, true);
				
			} else {

				if (results != null && !results.isEmpty()) {

					mToAnnounceAdapter.refresh(results, isreflash);
					mToAnnounceAdapter
							.setFooterViewStatus(ToAnnounceAdapter.FOOTER_STATUS_LOADCOMPLETED);
					
				} else {
					// An empty later page marks the end of the list; isLoadFinished then stops
					// both the footer click and the scroll trigger for good.
					if (mToAnnounceAdapter != null) {
						mToAnnounceAdapter
								.setFooterViewStatus(ToAnnounceAdapter.FOOTER_STATUS_LOADALL);
						isLoadFinished = true;
					}
				}
			}

		}

		@Override
		public void error() {

		}

	};
}
