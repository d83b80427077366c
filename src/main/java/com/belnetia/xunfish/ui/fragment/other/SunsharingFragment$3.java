/*
 * Handles the string response of the first share query for the fragment. On a JSON code of "200"
 * it replaces the fragment's list with the parsed shares, builds a SunShareAdapter around it, and
 * wires the footer click and the scroll listener that pages further. It then sets the page counter
 * to 1 and starts a ShareLoader from there; any other code shows the response's message. The
 * response is logged first in both cases. A non-null static $change hook takes over each call, and
 * the static helpers support hook-built instances and access to Object's methods.
 */
package com.belnetia.xunfish.ui.fragment.other;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.ui.adapter.SunShareAdapter;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.ShareLoader;

public class SunsharingFragment$3 implements Response.Listener<String> {
	/**
	 * Shared by every instance; volatile so the next response sees a newly set hook.
	 */
	public static transient volatile IncrementalChange $change;
	/**
	 * Fragment whose list, adapter, list view, page counter and loader fields this listener sets.
	 */
	public final SunsharingFragment this$0;

	public SunsharingFragment$3(SunsharingFragment sunsharingFragment) {
		
		IncrementalChange change = $change;
		this$0 = sunsharingFragment;
		SunsharingFragment fragment1;
		if (change != null) {
			Object[] args = new Object[2];
			args[0] = args;
			args[1] = sunsharingFragment;
			Object[] argsClone = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment;)Ljava/lang/Object;", args);
			fragment1 = (SunsharingFragment) args[1];
			checkInitArgs(argsClone);
		} else {
			fragment1 = sunsharingFragment;
		}
		if (change != null) {
			change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment$3;Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment;)V", this, fragment1);
		}
		
	}
	
	@Override// com.lib.android.volley.Response$Listener
	public void onResponse(String response) {
		
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("onResponse.(Ljava/lang/String;)V", this, response);
			return;
		}
		// Logged before the code check, so failed responses are recorded too.
		Loger.e("全部晒单查询：" + response);
		// The code is compared as a string and equals is called on it, so getJsonCode must return
		// non-null; only the exact text "200" takes this branch.
		if (JsonStateUtil.getJsonCode(response).equals("200")) {
			// Must precede the adapter, which is built from the value access$100 returns right
			// after this assignment.
			SunsharingFragment.access$102(this$0, JsonStateUtil.getJSONArraryShare(response));
			SunsharingFragment.access$202(this$0, new SunShareAdapter(SunsharingFragment.access$100(this$0), this$0.getActivity(), this$0.addFragmentCallBack));
			// Set on the newly built adapter, so it has to follow its creation.
			SunsharingFragment.access$200(this$0).setOnFooterViewClickListener(this$0.ShareListener);
			SunsharingFragment.access$300(this$0).setAdapter(SunsharingFragment.access$200(this$0));
			// The page counter starts at 1 here and is read back as the first argument to
			// startLoading.
			SunsharingFragment.access$402(this$0, 1);
			// Attached only after a successful response, so scroll paging cannot start before the
			// list and adapter exist; passing this lets the scroll listener reach the fragment
			// through this$1.this$0.
			SunsharingFragment.access$300(this$0).setOnScrollListener(new SunsharingFragment$3$1(this));
			// A new loader is created on each successful response and gets its completion listener
			// before startLoading is called.
			SunsharingFragment.access$702(this$0, new ShareLoader(this$0.getActivity()));
			SunsharingFragment.access$700(this$0).setOnCompletedListerner(this$0.onCompletedListener);
			SunsharingFragment.access$700(this$0).startLoading(SunsharingFragment.access$400(this$0), SunsharingFragment.access$100(this$0), SunsharingFragment.access$800(this$0), "");
		} else {
			// This branch leaves the list, adapter, scroll listener and loader unchanged.
			this$0.showMsg(JsonStateUtil.getJsonComMsg(response));
		}
		
	}

	// Only Object's constructor or this class's own constructor may be chosen by a hot-swapped patch.
	private static void checkInitArgs(Object[] os) {
		// Rejects any constructor signature from the hook whose hash is not one of the two below.
		try {
			String s = (String) os[0];
			switch (s.hashCode()) {
			case -1968665286:
			case -1410669271:
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/other/SunsharingFragment$3"));
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Unboxes os entries through Number, so callers may pass any numeric wrapper for the wait
	 * arguments.
	 */
	public static Object access$super(SunsharingFragment$3 o, String s, Object... os) {
		try {
			Object o1;
			switch (s.hashCode()) {
			case -2128160755:
				o1 = o.super$toString();
				break;
			case -1600833221:
				o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
				o1 = null;
				break;
			case -1554832987:
				o.super$finalize();
				o1 = null;
				break;
			case -1166127280:
				o.super$notify();
				o1 = null;
				break;
			case -1021472056:
				o.super$wait(((Number) os[0]).longValue());
				o1 = null;
				break;
			case -712101345:
				o.super$notifyAll();
				o1 = null;
				break;
			case 201261558:
				o1 = o.super$getClass();
				break;
			case 244142972:
				o.super$wait();
				o1 = null;
				break;
			case 1403628309: {
				int hashCode = o.super$hashCode();
				o1 = new Integer(hashCode);
				break;
			}
			case 1814730534: {
				boolean equals = o.super$equals(os[0]);
				o1 = new Boolean(equals);
				break;
			}
			case 2025021518:
				o1 = o.super$clone();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/other/SunsharingFragment$3"));
			}
			return o1;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Always throws; callers use throw rethrow$(...) so the compiler sees each path end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Each helper exposes one Object method to access$super without going through this class's
	 * overrides.
	 */
	private String super$toString() {
		return super.toString();
	}

	private void super$wait(long p0, int p1) throws InterruptedException {
		super.wait(p0, p1);
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$notify() {
		super.notify();
	}

	private void super$wait(long p0) throws InterruptedException {
		super.wait(p0);
	}

	private void super$notifyAll() {
		super.notifyAll();
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private void super$wait() throws InterruptedException {
		super.wait();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private boolean super$equals(Object p0) {
		return super.equals(p0);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
