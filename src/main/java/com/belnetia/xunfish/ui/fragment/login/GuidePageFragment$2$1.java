/*
 * Page-change listener for the guide ViewPager. It reaches the fragment through the
 * GuidePageFragment$2 that created it. While the user scrolls, it switches the pager background
 * between transparent and the light colour. The fragment's isOpaque flag makes sure the colour is
 * only set when the state changes.
 */
package com.belnetia.xunfish.ui.fragment.login;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.belnetia.xunfish.R;

public class GuidePageFragment$2$1 implements ViewPager.OnPageChangeListener {
	public final GuidePageFragment$2 outer;

	public GuidePageFragment$2$1(GuidePageFragment$2 outer) {
		this.outer = outer;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		// Position 2 with a positive offset means the user is dragging from the third page toward
		// the fourth. For example, position 2 with offset 0.4 clears the background, and position
		// 1 with offset 0.9 restores it.
		if (position == 2 && positionOffset > 0) {
			if (outer.fragment.isOpaque) {
				//ViewPager背景透明
				GuidePageFragment.access$200(outer.fragment).setBackgroundColor(0);
				outer.fragment.isOpaque= false;
			}
		} else {
			if (!outer.fragment.isOpaque) {
				//ViewPager背景非透明
				GuidePageFragment.access$200(outer.fragment).setBackgroundColor(outer.fragment.getResources().getColor(R.color.primary_material_light));
				outer.fragment.isOpaque = true;
			}
		}
	}

	@Override
	public void onPageSelected(int position) {
		GuidePageFragment.access$500(outer.fragment, position);
		// Positions 0 to 2 show the access$600 view. Position 3 makes the same call as the done
		// button. Higher positions do nothing.
		if(position == 2) {
			GuidePageFragment.access$600(outer.fragment).setVisibility(View.VISIBLE);
		} else if(position < 2) {
			GuidePageFragment.access$600(outer.fragment).setVisibility(View.VISIBLE);
		} else if(position == 3) {
			GuidePageFragment.access$000(outer.fragment);
		}
	}
}
