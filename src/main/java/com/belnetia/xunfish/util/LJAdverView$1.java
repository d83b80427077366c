package com.belnetia.xunfish.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * After the scroll animation ends, resets the views' offsets and moves the
 * first child to the back with the next item bound to it.
 */
public class LJAdverView$1 extends AnimatorListenerAdapter {
	public final LJAdverView adverView;

	public LJAdverView$1(LJAdverView view) {
		this.adverView = view;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Both offsets must return to zero before reordering, or the moved child keeps its
		// animated position.
		LJAdverView.access$000(this.adverView).setTranslationY(0.0F);
		LJAdverView.access$100(this.adverView).setTranslationY(0.0F);
		View firstView = this.adverView.getChildAt(0);
		LJAdverView ljAdverView = this.adverView;
		// Counter is incremented first, so the recycled view gets the item after the visible one,
		// wrapping via modulo count.
		LJAdverView.access$208(ljAdverView);
		LJAdverView.access$300(this.adverView).setItem(firstView, LJAdverView.access$300(this.adverView).getItem(
				LJAdverView.access$200(this.adverView) % LJAdverView.access$300(this.adverView).getCount()));
		this.adverView.removeView(firstView);
		// Reinserting at index 1 puts the old top view behind the new top.
		this.adverView.addView(firstView, 1);
	}
}
