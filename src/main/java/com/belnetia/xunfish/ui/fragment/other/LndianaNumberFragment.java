/*
 * Shows the list of numbers held under one order and one nper_id, along with the item's name, its
 * draw period, its winning number and the total taken part. onCreate reads nper_id, type and
 * order_id from the fragment arguments. The first onCreateView inflates the layout, binds the
 * views and sends one of two POST requests, chosen by type. Both requests report to the same
 * response listener, which parses the JSON, fills the grid adapter and sets the texts. The root
 * view is cached and detached from its old parent, so later view creations reuse it without
 * fetching again.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.CommodityInfos;
import com.belnetia.xunfish.model.CommodityNumListInfo;
import com.belnetia.xunfish.ui.adapter.LndianaGvAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LndianaNumberFragment extends BaseTitleFragment {
	/**
	 * Each successful response replaces this list with a new one rather than adding to it.
	 */
	List<CommodityNumListInfo> numList = new ArrayList<CommodityNumListInfo>();
	LndianaGvAdapter mLndianaGvAdapter;
	CommodityInfos commodityInfos;
	/**
	 * Kept across view recreation so the inflated layout and the data already loaded survive, with
	 * no second request.
	 */
	private  View rootView;
	
	private ImageView iv_lndiana_number_return;
	TextView tv_lndiana_number_name;
	TextView tv_lndiana_number_nper;
	TextView tv_lndiana_number_number;
	TextView tv_lndiana_number_involved;
	GridView gv_lndiana_number;
	
	private String nper_id;
	private String type;
	private String order_id;
	String total_num;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Arguments are read once here, because onCreateView depends on type being set before it
		// picks a request.
		Bundle bundle = getArguments();   
        if (bundle != null) {
        	nper_id = bundle.getString("nper_id");
        	type = bundle.getString("type");
        	order_id = bundle.getString("order_id");
        }
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// Only the first creation inflates, binds and requests; every later call just returns the
		// cached view.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.lndiana_number_fragment, container, false);
			init();
			// "0" sends the personal request with the session id and "1" sends the other request;
			// any other type inflates the layout but sends nothing.
			if (type.equals("0")) {
				PersonalLndianaNumber();
			}else if (type.equals("1")) {
				OtherLndianaNumber();
			}
		}
		// A view can have only one parent, so the cached view is removed from its previous
		// container before it is returned and attached again.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}

		return rootView;
	}
	
	/**
	 * 初始化相关view
	 */
	public void init(){
		iv_lndiana_number_return = (ImageView) rootView.findViewById(R.id.iv_lndiana_number_return);
		tv_lndiana_number_name = (TextView) rootView.findViewById(R.id.tv_lndiana_number_name);
		tv_lndiana_number_nper = (TextView) rootView.findViewById(R.id.tv_lndiana_number_nper);
		tv_lndiana_number_number = (TextView) rootView.findViewById(R.id.tv_lndiana_number_number);
		tv_lndiana_number_involved = (TextView) rootView.findViewById(R.id.tv_lndiana_number_involved);
		gv_lndiana_number = (GridView) rootView.findViewById(R.id.gv_lndiana_number);
		
		iv_lndiana_number_return.setOnClickListener(LndianaNumListener);
	}
	
	/**
	 * Only the return icon is given this listener; any other id falls through to default and is
	 * ignored.
	 */
	public View.OnClickListener LndianaNumListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_lndiana_number_return://返回
				getActivity().onBackPressed();
				break;

			default:
				break;
			}
		}
	};
	
	/**
	 * 夺宝号码数据回调
	 */
	public Response.Listener<String> LndianaNumberListener = new Response.Listener<String>() {


		@Override
		public void onResponse(String response) {
			// The progress dialog is dismissed in both branches; only code "200" fills the views.
			if(JsonStateUtil.getJsonCode(response).equals("200")){
				destroyProgressDialog();
				commodityInfos = JsonStateUtil.getJSONArraryLndianaDetail(response);
				numList = JsonStateUtil.getJSONArraryLndianaNum(response);
				
				// A fresh adapter is built on each response, passing the inherited
				// addFragmentCallBack through to the grid items.
				mLndianaGvAdapter = new LndianaGvAdapter(numList, getActivity(),addFragmentCallBack);
				gv_lndiana_number.setAdapter(mLndianaGvAdapter);
				mLndianaGvAdapter.notifyDataSetChanged();
				total_num = JsonStateUtil.getJsonLndianaTotalNum(response);
				
				tv_lndiana_number_name.setText(commodityInfos.name);
				// Status "1" or "2" hides the winning number line. Otherwise it is shown only when
				// luck_num is non-empty, parsed as an integer and combined with Common.WINNUM.
				if (commodityInfos.status.equals("1") || commodityInfos.status.equals("2")) {
					tv_lndiana_number_number.setVisibility(View.GONE);
				}else{
					if (commodityInfos.luck_num.equals("")) {
						tv_lndiana_number_number.setVisibility(View.GONE);
					}else{
						tv_lndiana_number_number.setText(getString(R.string.personal_lndiana_luck_number,Common.WINNUM+Integer.valueOf(commodityInfos.luck_num)+""));
					}
				}
				// The period text combines Common.NPERNUM with nper_id parsed from the response,
				// not from the fragment argument.
				tv_lndiana_number_nper.setText(getString(R.string.newest_no,Common.NPERNUM+Integer.valueOf(commodityInfos.nper_id)));
				tv_lndiana_number_involved.setText(getString(R.string.personal_lndiana_involve,total_num));
			}else{
				destroyProgressDialog();
			}
		}
	};
	
	/**
	 * 查看个人的夺宝号码数据请求
	 */
	public void PersonalLndianaNumber() {
		createProgressDialog(getResources().getString(R.string.general_load),
				false);

		// The session id from shared preferences is what ties this request to the signed-in user.
		String session_id = SharePreferenceUtil.getInstance(getActivity()).getSessionId();
		
		String url = "https://www.mall.example/index.php/api/Buy/personViewNumber";
		Map<String, String> params = new HashMap<String, String>();
		params.put("session_id", session_id);
		params.put("order_id", order_id);
		params.put("nper_id", nper_id);

		// The request is tagged with this fragment in RequestManager and shares its listeners with
		// OtherLndianaNumber.
		StringParamsRequest re = new StringParamsRequest(Request.Method.POST, url, LndianaNumberListener, errorListener, params);
		re.setRetryPolicy(getRetryPolicy());
		RequestManager.getInstance().addRequest(re, this);
	}
	
	/**
	 * 查看其他人的夺宝号码数据请求
	 */
	public void OtherLndianaNumber() {
		createProgressDialog(getResources().getString(R.string.general_load),
				false);

		// Unlike the personal request, this one sends no session id, only nper_id and order_id.
		String url = "http://www.mall.example/index.php/api/Buy/otherViewNumber";
		Map<String, String> params = new HashMap<String, String>();
		params.put("nper_id", nper_id);
		params.put("order_id", order_id);

		StringParamsRequest re = new StringParamsRequest(Request.Method.POST, url, LndianaNumberListener, errorListener, params);
		re.setRetryPolicy(getRetryPolicy());
		RequestManager.getInstance().addRequest(re, this);
	}
}
