/*
 * Timer step for the pager's loop, running while the host activity exists, is not finishing and
 * access$1000 is true. It asks the handler to advance (access$000) if more than access$700 minus
 * 500 ms have passed since access$500. Otherwise it asks the handler only to reschedule
 * (access$800).
 */
package com.belnetia.xunfish.util;

import com.android.tools.fd.runtime.IncrementalChange;

public class CycleViewPager$2 implements Runnable {
	public static transient volatile IncrementalChange $change;

	public final CycleViewPager this$0;

	public CycleViewPager$2(CycleViewPager cycleViewPager) {

		this.this$0 = cycleViewPager;
	}

	@Override
	public void run() {
		IncrementalChange incrementalChange = $change;
		// An Instant Run patch, when loaded, takes over this method
		if (incrementalChange != null) {
			incrementalChange._access$dispatch("run.()V", this);
		} else if (this.this$0.getActivity() != null && !this.this$0.getActivity().isFinishing() && CycleViewPager.access$1000(this.this$0)) {
			// With access$700 at 3000, 2600 ms elapsed exceeds 2500 and advances, while 1000 ms
			// only reschedules.
			if (System.currentTimeMillis() - CycleViewPager.access$500(this.this$0) > CycleViewPager.access$700(this.this$0) - 500) {
				CycleViewPager.access$600(this.this$0).sendEmptyMessage(CycleViewPager.access$000(this.this$0));
			} else {
				CycleViewPager.access$600(this.this$0).sendEmptyMessage(CycleViewPager.access$800(this.this$0));
			}
		}
	}
}
