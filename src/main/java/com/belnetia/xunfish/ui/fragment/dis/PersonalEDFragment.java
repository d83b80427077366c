/*
 * A fragment screen whose three tappable views share one listener, created in a field initializer
 * before any view exists. The layout is inflated and wired only on the first onCreateView, and
 * that same view is returned on later calls.
 */
package com.belnetia.xunfish.ui.fragment.dis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;

import java.util.Calendar;

public class PersonalEDFragment extends BaseTitleFragment {
	private View rootView;
	private ImageView iv_ed_return;
	private RelativeLayout rl_ed_time;
	private LinearLayout ll_persoanl_profit;
	/**
	 * Package-visible so the date callback in this package can set the chosen year and month.
	 */
	TextView tv_ed_time;
	/**
	 * Captured when the fragment is constructed and never changed here, so the picker always opens
	 * at that date.
	 */
	Calendar c=Calendar.getInstance();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.personal_ed_fragment,
					container, false);
			init();
		}
		// A cached view may still be attached to an earlier container; detaching it lets the new
		// container add it without an IllegalStateException.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	public void init() {
		iv_ed_return = (ImageView) rootView.findViewById(R.id.iv_ed_return);
		rl_ed_time = (RelativeLayout) rootView.findViewById(R.id.rl_ed_time);
		tv_ed_time = (TextView) rootView.findViewById(R.id.tv_ed_time);
		ll_persoanl_profit = (LinearLayout) rootView.findViewById(R.id.ll_persoanl_profit);
		iv_ed_return.setOnClickListener(ERClickListener);
		rl_ed_time.setOnClickListener(ERClickListener);
		ll_persoanl_profit.setOnClickListener(ERClickListener);
	}

	public View.OnClickListener ERClickListener = new PersonalEDFragment$1(this);
}
