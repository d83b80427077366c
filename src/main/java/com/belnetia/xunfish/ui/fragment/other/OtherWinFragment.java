/*
 * Shows another user's winning records in a list. The first call to onCreateView inflates the
 * layout, looks up the list view, and posts the other user's id to the server. The response
 * listener parses the reply and binds a new adapter to that list view. The root view is kept in a
 * field, so later view creations reuse it and do not send the request again.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.WinningRecordInfo;
import com.belnetia.xunfish.ui.adapter.OtherWinAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherWinFragment extends BaseTitleFragment {

	private View rootView;

	ListView lv_otherwin_list;
	
	List<WinningRecordInfo> mWinningRecordInfolist=new ArrayList<WinningRecordInfo>();
	
	OtherWinAdapter mOtherWinAdapter;
	
	private WinningRecordInfo winningRecordInfo;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Only the first creation builds the view and starts the request, so init must run before
		// the response can reach the list field.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.other_win_fragment, container,
					false);
			// 初始化控件
			init();
			//获取数据
			OtherWIn();
		}
		// 缓存的rootView需要判断是否已经被加过parent，
		// 如果有parent需要从parent删除，否则发生这个rootview已经有parent的错误
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}
	
	public void init(){
		lv_otherwin_list=(ListView) rootView.findViewById(R.id.lv_otherwin_list);
	}

	
	//获取他的中奖记录
	public void OtherWIn(){
		// The uid comes from the other user id saved in shared preferences, not from fragment
		// arguments.
		String otheruid= SharePreferenceUtil.getInstance(getActivity()).getOtherUserId();
		String url = "http://www.shop.example/index.php/api/Buy/otherWinRecord";
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid", otheruid);
		StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, PersonalWinListener, errorListener, params);
		request.setRetryPolicy(getRetryPolicy());
		// The fragment itself is passed along with the request to the request manager.
		RequestManager.getInstance().addRequest(request, this);
	}
	

	public Response.Listener<String> PersonalWinListener = new Response.Listener<String>() {
		@Override
		public void onResponse(String response) {
			String jsonCode = JsonStateUtil.getJsonCode(response);
			// Any code other than "200" is ignored, so the list keeps whatever it showed before.
			if (jsonCode.equals("200")) {
				// The parsed list replaces the field instead of being added to it, and a new
				// adapter is built around it.
				mWinningRecordInfolist = JsonStateUtil.getJSONArraryOtherWin(response);
				mOtherWinAdapter = new OtherWinAdapter(mWinningRecordInfolist,getActivity(),addFragmentCallBack);
				lv_otherwin_list.setAdapter(mOtherWinAdapter);
				mOtherWinAdapter.notifyDataSetChanged();
				
			}
		}	
	};
	
}
