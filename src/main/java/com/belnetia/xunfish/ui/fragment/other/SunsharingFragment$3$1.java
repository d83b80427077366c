/*
 * Scroll listener that asks the fragment for the next page of shares when the list comes to rest
 * with its last row visible. The scroll-state callback checks the fragment's boolean from
 * access$500 and the adapter footer's status, then calls access$600; onScroll does no local work.
 * It reaches the fragment through this$1, the response listener that created it, and that
 * listener's this$0. A non-null static $change hook takes every call, and the static helpers
 * validate hook-chosen constructors and reach Object's methods.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.widget.AbsListView;
import com.belnetia.xunfish.util.FooterView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SunsharingFragment$3$1 implements AbsListView.OnScrollListener {
	/**
	 * Shared, volatile hook; when it is non-null, both scroll callbacks hand off to it.
	 */
	public static transient volatile IncrementalChange $change;
	/**
	 * The SunsharingFragment$3 response listener that creates this object after a successful first
	 * load; its this$0 is the fragment.
	 */
	public final SunsharingFragment$3 this$1;

	public SunsharingFragment$3$1(SunsharingFragment$3 sunsharingFragment$3) {
		
		IncrementalChange change = $change;
		this$1 = sunsharingFragment$3;
		SunsharingFragment$3 listener1;
		if (change != null) {
			Object[] args = new Object[2];
			args[0] = args;
			args[1] = sunsharingFragment$3;
			// The signature string here names SunsharingFragment$3 as the parameter type, unlike
			// the fragment-typed constructors of the other listeners.
			Object[] argsClone = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment$3;)Ljava/lang/Object;", args);
			listener1 = (SunsharingFragment$3) args[1];
			checkInitArgs(argsClone);
		} else {
			listener1 = sunsharingFragment$3;
		}
		if (change != null) {
			change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment$3$1;Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment$3;)V", this, listener1);
		}
		
	}
	
	@Override// android.widget.AbsListView$OnScrollListener
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("onScrollStateChanged.(Landroid/widget/AbsListView;I)V", this, view, scrollState);
			return;
		}
		// Checked only when scrolling stops, not during a fling; getCount() - 1 is the last
		// adapter index, so with 20 rows the test needs getLastVisiblePosition() == 19.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
			// When access$500 returns true, no page is requested, whatever the footer shows.
			if (!SunsharingFragment.access$500(this$1.this$0)) {
				// A loading footer blocks another load, so a footer left in that state stops
				// paging.
				if (SunsharingFragment.access$200(this$1.this$0).getFooterView().getStatus() != FooterView.STATUS_LOADING) {
					// Reached only after both checks pass, so stopping while the footer shows the
					// loading status does not start a second load.
					SunsharingFragment.access$600(this$1.this$0);
				}
			}
		}
		
	}
	
	/**
	 * Required by the interface; apart from the hook dispatch it ignores the per-frame positions.
	 */
	@Override// android.widget.AbsListView$OnScrollListener
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("onScroll.(Landroid/widget/AbsListView;III)V", this, view, firstVisibleItem, visibleItemCount, totalItemCount);
			return;
		}
		
	}

	// Only Object's constructor or this class's own constructor may be chosen by a hot-swapped patch.
	private static void checkInitArgs(Object[] os) {
		// Accepts only the two hashes below; any other constructor signature from the hook throws
		// InstantReloadException.
		try {
			String s = (String) os[0];
			switch (s.hashCode()) {
			case -1968665286:
			case -844035955:
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/other/SunsharingFragment$3$1"));
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Boxed int and boolean results and null for void calls let every branch return Object;
	 * unknown names throw.
	 */
	public static Object access$super(SunsharingFragment$3$1 o, String s, Object... os) {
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
						s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/other/SunsharingFragment$3$1"));
			}
			return o1;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The unchecked cast is what lets checked exceptions pass through methods that do not declare
	 * them.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Plain forwarding to Object, which access$super needs because it cannot call super on another
	 * instance.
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
