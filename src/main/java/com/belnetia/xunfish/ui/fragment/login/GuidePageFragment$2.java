/*
 * Volley success listener that builds the guide pager. On code "200" it parses the guide image
 * data, stores it in the fragment, and finds the pager. It then sets up a ScreenSlidePagerAdapter
 * and attaches the page listener. Any other code only logs the message.
 */
package com.belnetia.xunfish.ui.fragment.login;

import android.support.v4.view.ViewPager;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

public class GuidePageFragment$2 implements Response.Listener<String> {
	public final GuidePageFragment fragment;

	public GuidePageFragment$2(GuidePageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(String response) {
		if (JsonStateUtil.getJsonCode(response).equals("200")) {
			GuidePageFragment.access$102(fragment,
					JsonStateUtil.getJSONGudieImg(JsonStateUtil
							.getJsonInfo(response)));

			GuidePageFragment.access$202(fragment,
					(ViewPager) GuidePageFragment.access$300(fragment)
							.findViewById(R.id.pager));
			// The adapter is stored first, so setAdapter can read it back through access$400.
			GuidePageFragment.access$402(
					fragment,
					fragment.new ScreenSlidePagerAdapter(fragment.getActivity()
							.getSupportFragmentManager(),
							GuidePageFragment.access$100(fragment)));
			GuidePageFragment.access$200(fragment).setAdapter(
					GuidePageFragment.access$400(fragment));
			// The listener gets this object so it can reach the fragment through its fragment
			// field.
			GuidePageFragment.access$200(fragment)
					.addOnPageChangeListener(new GuidePageFragment$2$1(this));
			return;
		}
		Loger.e(JsonStateUtil.getJsonComMsg(response));
	}
}
