/*
 * Closes the owning share popup when its content view is touched. The popup's constructor attaches
 * an instance to its inflated root view, and onTouch calls dismiss on the stored outer window.
 */
package com.belnetia.xunfish.util;

import android.view.MotionEvent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * 触摸弹出窗体时关闭
 *
 */
public class SharePopuWindow$1 implements View.OnTouchListener {

	public static transient volatile IncrementalChange $change;

	public final SharePopuWindow this$0;

	public SharePopuWindow$1(SharePopuWindow window) {
		this.this$0 = window;

		IncrementalChange change = $change;
		if (null != change) {
			change._access$dispatch("init$body.(Lcom/belnetia/xunfish/util/SharePopuWindow$1;Lcom/belnetia/xunfish/util/SharePopuWindow;)V", this, window);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		IncrementalChange change = $change;
		if (null != change) {
			return ((Boolean) change._access$dispatch("onTouch.(Landroid/view/View;Landroid/view/MotionEvent;)Z", this, v, event)).booleanValue();
		}

		this.this$0.dismiss();

		// Returning true consumes the touch, so no other handler receives this event.
		return true;
	}
}
