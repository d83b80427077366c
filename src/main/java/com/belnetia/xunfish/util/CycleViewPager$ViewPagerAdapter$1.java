/*
 * Click listener for a ViewPagerAdapter page that reports the click to the access$1100 listener
 * with the matching ADInfo, the raw position and the clicked view.
 */
package com.belnetia.xunfish.util;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belnetia.xunfish.data.ADInfo;

public class CycleViewPager$ViewPagerAdapter$1 implements View.OnClickListener {
	public static transient volatile IncrementalChange $change;

	public final CycleViewPager.ViewPagerAdapter this$1;

	public CycleViewPager$ViewPagerAdapter$1(CycleViewPager.ViewPagerAdapter adapter) {

		this.this$1 = adapter;
	}

	@Override
	public void onClick(View v) {
		IncrementalChange incrementalChange = $change;
		// An Instant Run patch, when loaded, takes over this method
		if (incrementalChange != null) {
			incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
			return;
		}
		// The list index is access$300 minus one, so position 1 gives element 0, and the position
		// must be at least 1 for get to succeed.
		CycleViewPager.access$1100(this.this$1.this$0).onImageClick((ADInfo) CycleViewPager.access$1200(this.this$1.this$0).get(CycleViewPager.access$300(this.this$1.this$0) - 1), CycleViewPager.access$300(this.this$1.this$0), v);
	}
}
