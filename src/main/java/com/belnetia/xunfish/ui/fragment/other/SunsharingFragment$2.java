/*
 * Click handler for the fragment's views: a click on the view with id iv_sun_return sends the
 * activity a back press, and any other id is ignored. As in the list listener, a non-null static
 * $change hook receives each call by signature string, and the local body is skipped. The
 * constructor validates the constructor signature the hook returns. access$super and its super$
 * helpers reach Object's own methods.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.R;

public class SunsharingFragment$2 implements View.OnClickListener {
	/**
	 * One hook is shared by all instances; volatile makes a hook installed on another thread
	 * visible to the next call.
	 */
	public static transient volatile IncrementalChange $change;
	/**
	 * Fragment whose activity receives the back press.
	 */
	public final SunsharingFragment this$0;

	public SunsharingFragment$2(SunsharingFragment sunsharingFragment) {
		
		IncrementalChange change = $change;
		// Assigned before any dispatch, so this$0 is set even when the hook supplies the
		// constructor body.
		this$0 = sunsharingFragment;
		SunsharingFragment fragment1;
		if (change != null) {
			Object[] args = new Object[2];
			args[0] = args;
			args[1] = sunsharingFragment;
			Object[] argsClone = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment;)Ljava/lang/Object;", args);
			fragment1 = (SunsharingFragment) args[1];
			// Throws if the returned signature hash is not one of the two accepted cases.
			checkInitArgs(argsClone);
		} else {
			fragment1 = sunsharingFragment;
		}
		if (change != null) {
			change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment$2;Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment;)V", this, fragment1);
		}
		
	}
	
	@Override// android.view.View$OnClickListener
	public void onClick(View v) {
		
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
			// Skips the switch so that only the hook's version handles the click.
			return;
		}
		// Only one id is matched; if the listener is attached to several views, clicks on the rest
		// do nothing.
		switch (v.getId()) {
		case R.id.iv_sun_return:
			// Goes through the activity's own back handling rather than closing anything here, so
			// whatever onBackPressed does in that activity applies.
			this$0.getActivity().onBackPressed();// 退出
			break;
		}
		
	}

	// Only Object's constructor or this class's own constructor may be chosen by a hot-swapped patch.
	private static void checkInitArgs(Object[] os) {
		// os[0] must be a String; a non-string or a null array fails inside the try and leaves
		// through rethrow$.
		try {
			String s = (String) os[0];
			switch (s.hashCode()) {
			case -1968665286:
			case -1511581238:
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/other/SunsharingFragment$2"));
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Maps the hash of s to one Object method; two wait overloads are told apart only by the
	 * string's hash, not by how many arguments os holds.
	 */
	public static Object access$super(SunsharingFragment$2 o, String s, Object... os) {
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
						s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/other/SunsharingFragment$2"));
			}
			return o1;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Never returns normally; the thrown object keeps its original type.
		throw (T) thrown;
	}

	/**
	 * The super$ helpers are private and reached only through access$super.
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
