/*
 * Fragment that shows product categories fetched from the server. onCreateView inflates and caches
 * the layout once, calling init to wire the listeners and CommoidtyClass to send the POST request.
 * The response listener fills classInfoList and binds the adapter, and the row click listener
 * reads that same list, so both rely on these package-visible fields.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.ClassInfo;
import com.belnetia.xunfish.ui.adapter.ClassficationAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类    名：分类
 */
public class ClassificationFragment extends BaseTitleFragment {
	private View rootView;// 缓存Fragment view

	private EditText et_classification_search;// 类型搜索框
	private ImageView iv_classified_return;// 返回
	MyListView mlv_class_list;// 类型列表
	ClassficationAdapter mClassficationAdapter;// 类型列表适配器

	List<ClassInfo> classInfoList = new ArrayList<ClassInfo>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The cached view makes inflation and the network request happen only once per fragment
		// instance, and later calls reuse it.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.classification_fragment, container, false);

			init();
			CommoidtyClass();
		}
		// A view can have only one parent, so the cached view is detached from its old container
		// before it is returned for re-adding.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	/**
	 * 获取界面上的按键
	 */
	public void init() {
		et_classification_search = (EditText) rootView.findViewById(R.id.et_classification_search);
		iv_classified_return = (ImageView) rootView.findViewById(R.id.iv_classified_return);
		mlv_class_list = (MyListView) rootView.findViewById(R.id.mlv_class_list);

		iv_classified_return.setOnClickListener(searchClickListener);
		et_classification_search.setOnClickListener(searchClickListener);

		mlv_class_list.setOnItemClickListener(new ClassificationFragment$1(this));
	}

	/**
	 * A field initializer, so the listener already exists when init attaches it.
	 */
	public View.OnClickListener searchClickListener = new ClassificationFragment$2(this);

	// 商品分类
	public void CommoidtyClass() {
		// 创建进度
		createProgressDialog("正在加载...", false);
		String urlString = "http://www.shop.example/index.php/api/Goods/cateList";

		// The map stays empty, so the request carries no parameters.
		Map<String, String> params = new HashMap<String, String>();// 创建Map集合对象

		StringParamsRequest mRequest =
			new StringParamsRequest(Request.Method.POST,
				urlString, CateListListener, errorListener, params);// 参数请求StringParamsRequest类

		mRequest.setRetryPolicy(getRetryPolicy());

		RequestManager.getInstance().addRequest(mRequest, this);
	}

	/**
	 * Set at construction, before CommoidtyClass passes it to the request.
	 */
	public Response.Listener<String> CateListListener = new ClassificationFragment$3(this);// 服务器响应后的状态
}
