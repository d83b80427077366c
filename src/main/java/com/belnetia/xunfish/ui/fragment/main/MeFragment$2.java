/*
 * Handles the string reply of a login request, reading every field through JsonStateUtil. When the
 * code is "200" it stores the session, user id, name, balance, picture URL and a third-login flag
 * of "0" in SharePreferenceUtil, clears the fragment's dao, and then updates the head image,
 * keyboard, name and balance text, and visible views. Any other code clears the stored session and
 * shows the server message. Both paths end by stopping the fragment's refresh indicator.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.ImageLoader;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.SharePreferenceUtil;

/**
 * 我的Fragment的登录请求响应
 */
public class MeFragment$2 implements Response.Listener<String> {
	/**
	 * When non-null, the constructor and onResponse forward to it and return without running their
	 * own bodies.
	 */
	public static transient volatile IncrementalChange $change;
	/**
	 * Enclosing fragment, whose views, dao and refresh state are changed on success; getActivity()
	 * must be non-null when the reply arrives.
	 */
	public final MeFragment this$0;
	
	public MeFragment$2(MeFragment fragment) {
		final IncrementalChange localIncrementalChange = $change;
		this.this$0 = fragment;
		if (localIncrementalChange != null) {
			// The array holds itself in slot 0, so the init$args hook sees the full argument list
			// before init$body receives the fragment from args[1].
			Object[] args = new Object[] { null, fragment };
			args[0] = args;
			localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/main/MeFragment;)Ljava/lang/Object;", args);
			localIncrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/MeFragment$2;Lcom/belnetia/xunfish/ui/fragment/main/MeFragment;)V", new Object[] { this, (MeFragment) args[1] });
		}
	}
	
	@Override
	public void onResponse(String response) {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			localIncrementalChange._access$dispatch("onResponse.(Ljava/lang/String;)V", new Object[] { this, response });
			return;
		}		
		// The code is compared as the string "200", so any other value, such as "201", takes the
		// failure branch.
		if (JsonStateUtil.getJsonCode(response).equals("200")) {
			String session_id = JsonStateUtil.getJsonSession(response);
			SharePreferenceUtil.getInstance(this$0.getActivity()).setSessionId(session_id);
			SharePreferenceUtil.getInstance(this$0.getActivity()).setUserId(JsonStateUtil.getJsonUid(response));
			
			SharePreferenceUtil.getInstance(this$0.getActivity()).setSessionId(JsonStateUtil.getJsonSession(response));
			SharePreferenceUtil.getInstance(this$0.getActivity()).setUserName(JsonStateUtil.getJsonNmae(response));
			SharePreferenceUtil.getInstance(this$0.getActivity()).setBalance(JsonStateUtil.getJsonMoney(response));
			
			// Local records in the fragment's dao are deleted after the new account's values are
			// stored, and the third-login flag is set to "0".
			this$0.dao.deleteAll();
			SharePreferenceUtil.getInstance(this$0.getActivity()).setThirdLogin("0");
			SharePreferenceUtil.getInstance(this$0.getActivity()).setUserPice(JsonStateUtil.getJsonUserPics(response));
			
			String urlHead = JsonStateUtil.getJsonUserPics(response);
			// An empty URL sets the shiwan drawable directly. A non-empty URL is loaded through
			// the shared ImageLoader with shiwan as both the placeholder and the error image, so a
			// failed load also ends on shiwan.
			if (!urlHead.equals("")) {
				ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(this$0.headImage, R.drawable.shiwan, R.drawable.shiwan);
				RequestManager.getInstance().getImageLoader().get(urlHead, imageListener);
			} else {
				this$0.headImage.setImageResource(R.drawable.shiwan);
			}

			// 隐藏软件盘		
			InputMethodManager imm = (InputMethodManager) this$0.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);		
			// The keyboard is hidden using the password field's window token, so that field must
			// still be attached to a window.
			imm.hideSoftInputFromWindow(this$0.passwordEdit.getWindowToken(), 0);

			this$0.nameText.setText(JsonStateUtil.getJsonNmae(response));
			this$0.balanceText.setText(JsonStateUtil.getJsonMoney(response));
			
			// A successful login swaps the loading view for the refreshable content.
			this$0.loadingView.setVisibility(View.GONE);
			this$0.mRefreshLayout.setVisibility(View.VISIBLE);

		} else {
			// The stored session is cleared on failure, so an earlier session id does not survive
			// a rejected login.
			SharePreferenceUtil.getInstance(this$0.getActivity()).setSessionId("");
			this$0.showMsg(JsonStateUtil.getJsonComMsg(response));
		}
		// This runs on both paths, so the refresh indicator is turned off whether or not the login
		// succeeded.
		this$0.isRefreshing = false;
		this$0.mRefreshLayout.setRefreshing(this$0.isRefreshing);
	}

	// Instant Run 热替换时使用的构造方法
	MeFragment$2(Object[] os, InstantReloadException e) {
		// The fragment is taken from os by reloadTarget$ using the signature string in os[0].
		this(reloadTarget$(os));
	}

	/**
	 * Matches the hash of the string in os[0]: one known hash returns null, another returns os[1]
	 * as the fragment, and anything else throws InstantReloadException naming the string and this
	 * class.
	 */
	private static MeFragment reloadTarget$(Object[] os) {
		try {
			String s = (String) os[0];
			switch (s.hashCode()) {
			case -1968665286:
				return null;
			case -875077564:
				return (MeFragment) os[1];
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/main/MeFragment$2"));
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Instant Run 调用父类方法的分发入口
	public static Object access$super(MeFragment$2 o, String s, Object... os) {
		// Dispatches on the hash of s to the matching super$ helper, boxing int and boolean
		// results and returning null for void calls; an unknown hash throws.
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
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/main/MeFragment$2"));
			}
			return o1;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Throws its argument unchecked through the generic cast and never returns; the return type
	 * only allows the "throw rethrow$(...)" form at call sites.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Each wrapper below calls Object's own method, so access$super can reach it from a static
	 * context.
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
