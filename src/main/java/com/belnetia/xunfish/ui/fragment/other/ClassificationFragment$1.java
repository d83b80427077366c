/*
 * Handles a tap on a row of the category list by building a GeneralActivity intent with the tapped
 * category's id, its name as the title and a type flag of "0", then handing that intent to the
 * fragment's navigation callback instead of starting the activity itself.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belnetia.xunfish.ui.GeneralActivity;

public class ClassificationFragment$1 implements AdapterView.OnItemClickListener
{
	public final ClassificationFragment fragment;

	public ClassificationFragment$1(ClassificationFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Without a callback the tap is ignored, and the position indexes classInfoList directly.
		if (fragment.addFragmentCallBack != null)
		{
			Intent intent = new Intent(fragment.context, GeneralActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("type", "0");// 按类型查
			bundle.putString("cate_id", fragment.classInfoList.get(position).cate_id);// 赋予传递分类key
			bundle.putString("title", fragment.classInfoList.get(position).name);// 赋值标题名字
			intent.putExtras(bundle);
			fragment.addFragmentCallBack.turnActivity(intent);
		}
	}
}
