/*
 * Shows the list of announce items for one goods id. onCreate reads the id from the arguments, and
 * onCreateView builds the cached root view once, wires the return button and POSTs the id behind a
 * loading dialog. The response goes to ToAnnounceListener. Later pages go through loadMoreData,
 * which advances page and hands the shared list to the loader. The static access methods let the
 * separate listener classes read and set this fragment's list, adapter, page, loader, finish flag
 * and shared item.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.FooterView;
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

	/**
	 * Read from the "good_id" argument but sent to the server under the key "goods_id". It stays
	 * null when the fragment has no arguments.
	 */
	String good_id;
	
	List < ToAnnounceInfo> toAnnounceInfoList;

   ToAnnounceLoader loader;

   /**
    * Changed only through access$402, so the listener classes decide when loading is finished.
    */
   boolean isLoadFinished ;

   public static final int  PAGE_SIZE = 10; 
   
  ToAnnounceInfo mToAnnounceInfo;

  private ImageView iv_announce_return;
  
  ListView lv_announce_list;
  
  ToAnnounceAdapter mToAnnounceAdapter;
  
	/**
	 * Kept across view recreation, so inflating, init and the first request happen once per
	 * fragment instance.
	 */
	private View rootView;// 缓存Fragment view

	private int pageNumber=1;
	
	/**
	 * The page counter that loadMoreData advances; starting at 1 means the first extra load asks
	 * for page 2.
	 */
	int page = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null ) {
			good_id = args.getString("good_id");
		}
	}

	/**
	 * 当View被创建的时候调用
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		// Inflating, init and the first request must happen together here, because init finds the
		// widgets inside rootView.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.to_announce_fragment,
					container, false);
			init();
			ToAnnounce();
	     }
	     // A cached view may still be attached to the container from the last onCreateView; a view
	     // with a parent cannot be added again, so it is detached first.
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

	public View.OnClickListener ToListener = new ToAnnounceFragment$1(this);

    public void ToAnnounce() {
          	createProgressDialog(getResources().getString(R.string.general_load),
					false);
         	
            String url="http://www.shop.example/index.php/api/Goods/beforeAnnounce";
            // The only form field is the goods id; a null good_id is put into the map as it is.
            Map<String, String> map = new HashMap<String, String>();
			map.put("goods_id",good_id);

			StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url,
					ToAnnounceListener, errorListener, map);
			request.setRetryPolicy(getRetryPolicy());
			RequestManager.getInstance().addRequest(
					request,ToAnnounceFragment.this);
	
      }
    
    /**
     * Does nothing until a listener class has stored a loader through access$602.
     */
    final void loadMoreData(){
  		if (loader != null) {
  					
  			// Incremented before the loader call, so page 1 becomes 2 and page 2 is what gets
  			// requested.
  			page++;
  			
  			if (mToAnnounceAdapter != null) {

  				// The footer shows its loading state while the next page is fetched.
  				mToAnnounceAdapter.setFooterViewStatus(FooterView.STATUS_LOADING);
  			}

  			// Passes the current list so the loader can work on the same items the adapter shows.
  			loader.startLoading(page, toAnnounceInfoList, good_id);
  		}
  	}
    
	 public Response.Listener<String> ToAnnounceListener = new ToAnnounceFragment$2(this);

	/**
	 * 加载更多（尾部点击）
	 */
	public View.OnClickListener ShareListener = new ToAnnounceFragment$3(this);

	/**
	 * 分享（旧版列表行的分享按钮用；现行的 ToAnnounceAdapter 行内没有分享按钮，未挂接）
	 */
	public View.OnClickListener ShareMessageListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.iv_item_share_message:
				// The tapped view's tag must hold a ToAnnounceInfo; any other tag makes this cast
				// throw.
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
									
									// Reads the field when the share runs, so it uses whichever
									// item was tapped last.
									paramsToShare.setImageUrl(mToAnnounceInfo.getImg());
									
								}
						}
				});
				// 启动编辑页面分享
				oks.show(getActivity());
				break;
		    }
	}};

	/**
	 * Given to the loader so that finished page loads come back to this fragment.
	 */
	public ToAnnounceLoader.OnCompletedListener onCompletedListener = new ToAnnounceFragment$4(this);

	/**
	 * Each access method reads a field or assigns it and returns the new value, for use by the
	 * listener classes.
	 */
	static List<ToAnnounceInfo> access$000(ToAnnounceFragment f) { return f.toAnnounceInfoList; }
	static List<ToAnnounceInfo> access$002(ToAnnounceFragment f, List<ToAnnounceInfo> v) { return f.toAnnounceInfoList = v; }
	static ToAnnounceAdapter access$100(ToAnnounceFragment f) { return f.mToAnnounceAdapter; }
	static ToAnnounceAdapter access$102(ToAnnounceFragment f, ToAnnounceAdapter v) { return f.mToAnnounceAdapter = v; }
	static ListView access$200(ToAnnounceFragment f) { return f.lv_announce_list; }
	static int access$300(ToAnnounceFragment f) { return f.page; }
	static int access$302(ToAnnounceFragment f, int v) { return f.page = v; }
	static boolean access$400(ToAnnounceFragment f) { return f.isLoadFinished; }
	static boolean access$402(ToAnnounceFragment f, boolean v) { return f.isLoadFinished = v; }
	/**
	 * Lets a listener class start loading the next page.
	 */
	static void access$500(ToAnnounceFragment f) { f.loadMoreData(); }
	static ToAnnounceLoader access$600(ToAnnounceFragment f) { return f.loader; }
	static ToAnnounceLoader access$602(ToAnnounceFragment f, ToAnnounceLoader v) { return f.loader = v; }
	static String access$700(ToAnnounceFragment f) { return f.good_id; }
	static ToAnnounceInfo access$800(ToAnnounceFragment f) { return f.mToAnnounceInfo; }
	static ToAnnounceInfo access$802(ToAnnounceFragment f, ToAnnounceInfo v) { return f.mToAnnounceInfo = v; }
}
