/*
 * Click listener for a GuidePageFragment. Only a click on the view with id done hands the fragment
 * to access$000; any other id does nothing.
 */
package com.belnetia.xunfish.ui.fragment.login;

import android.view.View;

import com.belnetia.xunfish.R;

public class GuidePageFragment$1 implements View.OnClickListener {
	public final GuidePageFragment fragment;

	public GuidePageFragment$1(GuidePageFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.done:
			GuidePageFragment.access$000(fragment);
			break;
		default:
			break;
		}
		
	}
}
