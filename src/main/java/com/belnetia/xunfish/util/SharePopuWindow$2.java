/*
 * Handles clicks inside the share popup. Only a click on the return button dismisses the owning
 * window; any other view id leaves it open.
 */
package com.belnetia.xunfish.util;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belnetia.xunfish.R;

/**
 * 弹出窗体按钮的点击监听
 *
 */
public class SharePopuWindow$2 implements View.OnClickListener {

	public static transient volatile IncrementalChange $change;

	public final SharePopuWindow this$0;

	public SharePopuWindow$2(SharePopuWindow window) {
		this.this$0 = window;

		IncrementalChange change = $change;
		if (null != change) {
			change._access$dispatch("init$body.(Lcom/belnetia/xunfish/util/SharePopuWindow$2;Lcom/belnetia/xunfish/util/SharePopuWindow;)V", this, window);
		}
	}

	@Override
	public void onClick(View v) {
		IncrementalChange change = $change;
		// When the static dispatcher is set, the click is forwarded to it and the id switch below
		// is skipped.
		if (null != change) {
			change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
			return;
		}
		switch (v.getId()) {
			case R.id.btn_zxing_return:

				this.this$0.dismiss();

				break;
			default:
				return;
		}

	}

}
