/*
 * Builds a full-screen share popup from an inflated layout, with a translucent dark background and
 * a bottom animation style. The constructor creates the click listener, inflates the view, and
 * then calls init to bind the return button before installing the view as content. A touch
 * anywhere on the root view dismisses the popup. Each method first checks the static dispatcher
 * field and hands the call to it when it is set.
 */
package com.belnetia.xunfish.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belnetia.xunfish.R;

/**
 * 自定义PopupWindow
 *
 */
public class SharePopuWindow extends PopupWindow {

	public static transient volatile IncrementalChange $change;

	private View mMenuView;

	private Context mContext;

	private Button btn_zxing_return;

	// 为弹出窗口实现监听类
	public View.OnClickListener ShareClickListener;

	public SharePopuWindow(final Activity context,String url) {
		super(context);

		IncrementalChange change = $change;
		// When a dispatcher is present, the constructor returns here and leaves the view, context
		// and listener fields null.
		if (null != change) {
			change._access$dispatch("init$body.(Lcom/belnetia/xunfish/util/SharePopuWindow;Landroid/app/Activity;Ljava/lang/String;)V", this, context, url);

			return;
		}

		// This must be created before init, which attaches the listener to the return button;
		// reversing the order would attach null.
		ShareClickListener = new SharePopuWindow$2(this);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContext = context;
		mMenuView = inflater.inflate(R.layout.share_poppupwindow, null);
		/**
		 * 初始化
		 */
		init();

		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// 点击外部消失
		mMenuView.setOnTouchListener(new SharePopuWindow$1(this));
	}

	public void init() {
		IncrementalChange change = $change;
		if (null != change) {
			change._access$dispatch("init.()V", this);
			return;
		}
		btn_zxing_return = (Button) mMenuView.findViewById(R.id.btn_zxing_return);
		btn_zxing_return.setOnClickListener(ShareClickListener);

	}
}
