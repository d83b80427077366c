/*
 * Shared click handler for the fragment's back icon and search box, dispatching on the clicked
 * view's id.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.ui.SearchActivity;

public class ClassificationFragment$2 implements View.OnClickListener
{
	public final ClassificationFragment fragment;

	public ClassificationFragment$2(ClassificationFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.iv_classified_return:
				// The back icon defers to the host activity's own back handling.
				fragment.getActivity().onBackPressed();
				break;
			case R.id.et_classification_search:
				// The search box opens SearchActivity with type "1" and empty content, then
				// finishes the host activity so that going back from search does not return here.
				Intent classI = new Intent(fragment.getActivity(), SearchActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("type", "1");// 传递进入搜索页面
				bundle.putString("content", "");
				classI.putExtras(bundle);
				fragment.startActivity(classI);
				fragment.getActivity().finish();
				break;

			default:
				break;
		}
	}
}
