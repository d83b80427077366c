/*
 * Receives the category-list response as a string. On code "200" it parses the categories into the
 * fragment's list, builds a new adapter over them and binds it to the list view. Otherwise it
 * shows the server's message, and on both paths the progress dialog is dismissed.
 */
package com.belnetia.xunfish.ui.fragment.other;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.ui.adapter.ClassficationAdapter;
import com.belnetia.xunfish.util.JsonStateUtil;

public class ClassificationFragment$3 implements Response.Listener<String>
{
	public final ClassificationFragment fragment;

	public ClassificationFragment$3(ClassificationFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onResponse(String response)
	{
		if (JsonStateUtil.getJsonCode(response).equals("200"))// 请求响应成功
		{
			// Assigned before the adapter is built so that the row click handler reads from the
			// same newly parsed list the rows come from.
			fragment.classInfoList = JsonStateUtil.getJSONArraryClass(response);// 把获取的商品分类信息列表放在classInfoList字段里
			fragment.mClassficationAdapter = new ClassficationAdapter(fragment.classInfoList, fragment.getActivity(), fragment.addFragmentCallBack);
			fragment.mlv_class_list.setAdapter(fragment.mClassficationAdapter);
			fragment.mClassficationAdapter.notifyDataSetChanged();
			fragment.destroyProgressDialog();
		}
		else
		{
			fragment.destroyProgressDialog();
			fragment.showMsg(JsonStateUtil.getJsonComMsg(response));
		}
	}
}
