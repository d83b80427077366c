/*
 * Shows the user's saved delivery addresses in a list. The list is fetched by a POST request when
 * the view is first created, and fetched again whenever the add/edit screen it launches returns
 * RESULT_OK. Tapping a row opens AddAddressActivity with type "2" and the tapped AddressInfo,
 * while the add button or the save text opens it with type "1" alone. The response listener picks
 * between showing the list and showing the add button by response code. addressInfoList is shared:
 * the listener replaces it and the row click handler indexes it.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lib.android.volley.Request.Method;
import com.lib.android.volley.Response.Listener;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.AddressInfo;
import com.belnetia.xunfish.ui.AddAddressActivity;
import com.belnetia.xunfish.ui.adapter.AddressListAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.JsonStateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressFragment extends BaseTitleFragment {
	private ImageView iv_addaddress_return;
	/**
	 * The inflated root is kept across onCreateView calls, so the widgets and the fetched list
	 * survive the fragment's view being recreated.
	 */
	private View view;
	AddressListAdapter addressListAdapter;
	//0 为添加地址 1代表删除 
	private int ADDRESS_ADD = 0;
	private int ADDRESS_DELETE = 1;
	Button bt_add_address;
	ListView lv_address_list;
	private TextView tv_general_save;
	List<AddressInfo> addressInfoList = new ArrayList<AddressInfo>();
	AddressInfo addressInfo;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Only the first call inflates, binds widgets and starts the address query; later calls
		// reuse the same view.
		if (null == view) {
			view = inflater.inflate(R.layout.address_fragment, container, false);
			init();
			//查询地址列表
			AddressList();
			
			
		}
		// A reused view may still be attached to its previous container, and Android throws if a
		// child that already has a parent is added again.
		ViewGroup parent = (ViewGroup) view.getParent();
		if (null != parent) {
			parent.removeView(view);
		}

		return view;
	}
	public void init() {
		tv_general_save = (TextView) view
				.findViewById(R.id.tv_general_save);
		bt_add_address = (Button) view
				.findViewById(R.id.bt_add_address);
		iv_addaddress_return = (ImageView) view
				.findViewById(R.id.iv_addaddress_return);
		lv_address_list = (ListView) view
				.findViewById(R.id.lv_address_list);
		tv_general_save.setOnClickListener(AddressClickListener);
		bt_add_address.setOnClickListener(AddressClickListener);
		iv_addaddress_return.setOnClickListener(AddressClickListener);
		lv_address_list.setOnItemClickListener(lsitViewListener);
	}
	public OnItemClickListener lsitViewListener = new OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			 // position indexes the list last set by AddressListListener, which is the same list
			 // handed to the adapter, so rows and entries line up.
			 addressInfo = addressInfoList.get(position);
			Intent updateofdeleteI = new Intent(getActivity(),
					AddAddressActivity.class);
			Bundle bundle = new Bundle();
			// Type "2" sends AddAddressActivity an existing address to update or delete, whereas
			// AddAddress sends type "1" with no address.
			bundle.putString("type", "2");
			bundle.putSerializable("address", addressInfo);
			updateofdeleteI.putExtras(bundle);
			// Request code 0 is the value onActivityResult checks before reloading the list.
			startActivityForResult(updateofdeleteI, 0);
		}
	};

	public void AddAddress() {
		// 跳转到添加地址
		Intent addI = new Intent(getActivity(), AddAddressActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("type", "1");
		addI.putExtras(bundle);
		startActivityForResult(addI, 0);
	}

	public OnClickListener AddressClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The save text and the add button both lead to the same add screen.
			switch (v.getId()) {
			case R.id.iv_addaddress_return:
				getActivity().onBackPressed();
				break;
			case R.id.tv_general_save:
				AddAddress();
				break;
			case R.id.bt_add_address:// 添加收货地址
				AddAddress();
				break;
			}
		}
	};

	public void AddressList() {
		String url = "https://www.app.example/index.php/api/user/addressList";
		Map<String, String> params = new HashMap<String, String>();
		params.put("session_id", session);
		params.put("uid", UId);
		StringParamsRequest request = new StringParamsRequest(Method.POST, url,
				AddressListListener, errorListener, params);
		request.setRetryPolicy(getRetryPolicy());
		// Passing this fragment as the second argument ties the request to it inside
		// RequestManager.
		RequestManager.getInstance().addRequest(request, this);

	}

	public Listener<String> AddressListListener = new Listener<String>() {
		@Override
		public void onResponse(String response) {
			// Code "200" means addresses exist and "118" means none; any other code leaves both
			// views as they are.
			String code = JsonStateUtil.getJsonCode(response);
			if (code.equals("200")) {
				// 已经有地址
				addressInfoList = JsonStateUtil.getJSONArraryAddress(response);
				// A 200 response with an empty array matches neither branch, so visibility stays
				// unchanged.
				if (addressInfoList.size() >= 1) {
					lv_address_list.setVisibility(View.VISIBLE);
					bt_add_address.setVisibility(View.GONE);
					// A new adapter is built for each response because addressInfoList has just
					// been replaced by a fresh list.
					addressListAdapter = new AddressListAdapter(
							addressInfoList, getActivity(), addFragmentCallBack);
					lv_address_list.setAdapter(addressListAdapter);
					addressListAdapter.notifyDataSetChanged();
				}
			} else if (code.equals("118")) {
				// 还没有地址
				lv_address_list.setVisibility(View.GONE);
				bt_add_address.setVisibility(View.VISIBLE);
			}
		}

	};

	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK from the request made with code 0 triggers a fresh query; any other
		// result keeps the current list.
		if(requestCode == 0 && resultCode == AddAddressActivity.RESULT_OK){
			AddressList();
		}
	}

}
