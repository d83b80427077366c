/*
 * Handler that runs a CycleViewPager's auto-scroll loop. A message whose what equals access$000
 * moves the pager one page when access$200 is false. It then records the time through access$502
 * and reposts the outer runnable after access$700 milliseconds. A message equal to access$800 only
 * reposts the runnable. Both cases are skipped when the access$100 list is empty, so an empty
 * pager stops the loop.
 */
package com.belnetia.xunfish.util;

import android.content.Context;
import android.os.Message;

import com.android.tools.fd.runtime.IncrementalChange;

public class CycleViewPager$1 extends CycleViewPagerHandler {
	public static transient volatile IncrementalChange $change;

	public final CycleViewPager this$0;

	public CycleViewPager$1(CycleViewPager cycleViewPager, Context x0) {

		super(x0);
		this.this$0 = cycleViewPager;
	}

	@Override
	public void handleMessage(Message msg) {
		IncrementalChange incrementalChange = $change;
		// An Instant Run patch, when loaded, takes over this method
		if (incrementalChange != null) {
			incrementalChange._access$dispatch("handleMessage.(Landroid/os/Message;)V", this, msg);
			return;
		}
		super.handleMessage(msg);
		if (msg.what == CycleViewPager.access$000(this.this$0) && CycleViewPager.access$100(this.this$0).size() != 0) {
			int current;
			int max;
			if (!CycleViewPager.access$200(this.this$0)) {
				max = CycleViewPager.access$100(this.this$0).size() + 1;
				// With 4 items and access$300 at 3, current is (3 + 1) % 4 = 0, so the pager wraps
				// to the first page with animation.
				current = (CycleViewPager.access$300(this.this$0) + 1) % CycleViewPager.access$100(this.this$0).size();
				CycleViewPager.access$400(this.this$0).setCurrentItem(current, true);
				if (current == max) {
					CycleViewPager.access$400(this.this$0).setCurrentItem(1, false);
				}
			}
			CycleViewPager.access$502(this.this$0, System.currentTimeMillis());
			// Removing pending posts first leaves only one queued copy of the runnable on this
			// handler.
			CycleViewPager.access$600(this.this$0).removeCallbacks(this.this$0.runnable);
			CycleViewPager.access$600(this.this$0).postDelayed(this.this$0.runnable, CycleViewPager.access$700(this.this$0));
		} else if (msg.what == CycleViewPager.access$800(this.this$0) && CycleViewPager.access$100(this.this$0).size() != 0) {
			CycleViewPager.access$600(this.this$0).removeCallbacks(this.this$0.runnable);
			CycleViewPager.access$600(this.this$0).postDelayed(this.this$0.runnable, CycleViewPager.access$700(this.this$0));
		}
	}
}
