/*
 * Handles taps on the fragment's share list: the tapped row's SunSharingInfo is stored back on the
 * fragment, and ShareDetailedActivity is started with a bundle that carries type "1" and that
 * item's share_id. Each method first reads the static $change hook. When the hook is set, the call
 * goes to it by a signature string and the local body is skipped. The remaining static helpers let
 * hook-supplied code check a chosen constructor and reach Object's own methods on this instance.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.model.SunSharingInfo;
import com.belnetia.xunfish.ui.ShareDetailedActivity;

public class SunsharingFragment$1 implements AdapterView.OnItemClickListener {
	/**
	 * Static and volatile, so every instance shares one hook, and a value set on another thread is
	 * seen by the next call; null means the local code runs.
	 */
	public static transient volatile IncrementalChange $change;
	/**
	 * Enclosing fragment whose list, selected-item field, activity and startActivity the click
	 * handler uses.
	 */
	public final SunsharingFragment this$0;

	public SunsharingFragment$1(SunsharingFragment sunsharingFragment) {
		
		// Read once into a local so both checks below see the same hook even if $change changes
		// meanwhile.
		IncrementalChange change = $change;
		this$0 = sunsharingFragment;
		SunsharingFragment fragment1;
		if (change != null) {
			Object[] args = new Object[2];
			// Slot 0 holds the array itself; the returned array's first element is a signature
			// string that checkInitArgs validates.
			args[0] = args;
			args[1] = sunsharingFragment;
			Object[] argsClone = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment;)Ljava/lang/Object;", args);
			// Read back from args after dispatch, so the hook can replace the fragment handed on
			// to init$body.
			fragment1 = (SunsharingFragment) args[1];
			checkInitArgs(argsClone);
		} else {
			fragment1 = sunsharingFragment;
		}
		if (change != null) {
			change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment$1;Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment;)V", this, fragment1);
		}
		
	}
	
	@Override// android.widget.AdapterView$OnItemClickListener
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", this, parent, view, position, id);
			// Returning here means only the hook's version handles the click.
			return;
		}
		// position is used directly as an index into the list from access$100, so the adapter's
		// rows must line up one to one with that list.
		SunsharingFragment.access$002(this$0, (SunSharingInfo) SunsharingFragment.access$100(this$0).get(position));
		Intent shareI = new Intent(this$0.getActivity(), ShareDetailedActivity.class);
		Bundle bundle = new Bundle();
		// Both extras are strings: the literal "1" and the share_id of the same item stored above.
		bundle.putString("type", "1");
		bundle.putString("share_id", ((SunSharingInfo) SunsharingFragment.access$100(this$0).get(position)).share_id);
		shareI.putExtras(bundle);
		this$0.startActivity(shareI);
		
	}

	// Only Object's constructor or this class's own constructor may be chosen by a hot-swapped patch.
	private static void checkInitArgs(Object[] os) {
		try {
			String s = (String) os[0];
			// A string whose hash matches neither case throws InstantReloadException naming the
			// string, its hash and this class.
			switch (s.hashCode()) {
			case -1968665286:
			case -1612493205:
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/other/SunsharingFragment$1"));
			}
		} catch (Throwable undeclared$) {
			// Rethrows the caught Throwable as it is, without wrapping it, whether it is checked
			// or not.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Chooses a super$ helper by the hash of s, unboxing arguments from os as Number and boxing
	 * int or boolean results; void calls yield null, and an unknown string throws
	 * InstantReloadException.
	 */
	public static Object access$super(SunsharingFragment$1 o, String s, Object... os) {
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
						s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/other/SunsharingFragment$1"));
			}
			return o1;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * T is erased, so the cast lets any Throwable escape undeclared; the RuntimeException return
	 * type only allows callers to write throw rethrow$(...), because the method always throws.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Each super$ helper calls Object's implementation directly, so access$super bypasses any
	 * override on this class.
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
