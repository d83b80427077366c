/*
 * Stacks two full-height item views one above the other and, every four seconds, slides both up by
 * one height in a one-second animation. setAdapter builds and fills the two views and resets the
 * position to 1. start begins the cycle only when there are at least two items. The animation
 * listener, built with this view, reaches the views, the position and the adapter through the
 * static accessors.
 */
package com.belnetia.xunfish.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.belnetia.xunfish.ui.adapter.LJViewAdapter;

/**
 * 首页中奖公告：两个条目上下排列，定时向上滚动一条
 */
public class LJAdverView extends FrameLayout {

    LJViewAdapter mAdapter;
    View mFirstView;
    View mSecondView;
    int mPosition;
    private boolean isStarted;
    private static final int mGap = 4000;           // 滚动间隔
    private static final int mAnimDuration = 1000;  // 滚动时长
    private final AnimRunnable mRunnable = new AnimRunnable();

    public LJAdverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(LJViewAdapter adapter) {
        mAdapter = adapter;
        removeCallbacks(mRunnable);
        isStarted = false;
        removeAllViews();
        mFirstView = mAdapter.getView(this);
        mSecondView = mAdapter.getView(this);
        mAdapter.setItem(mFirstView, mAdapter.getItem(0));
        // getCount must be at least 1. With one item, 1 % 1 is 0, so both views show item 0.
        mAdapter.setItem(mSecondView, mAdapter.getItem(1 % mAdapter.getCount()));
        addView(mFirstView);
        addView(mSecondView);
        // Position 1 is the item in the second view. access$208 advances it and returns the old
        // value.
        mPosition = 1;
    }

    public void start() {
        if (!isStarted && mAdapter.getCount() > 1) {
            isStarted = true;
            // The first scroll waits a full gap, and after that the runnable re-posts itself.
            postDelayed(mRunnable, mGap);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing isStarted lets start resume the cycle after the view is reattached.
        removeCallbacks(mRunnable);
        isStarted = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 第一条占满本控件，第二条排在它下面
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            // E.g. at height 40, child 0 is laid out at 0–40 and child 1 at 40–80, just below the
            // frame's bounds, until translation moves it up.
            getChildAt(i).layout(0, i * height, right - left, (i + 1) * height);
        }
    }

    class AnimRunnable implements Runnable {
        @Override
        public void run() {
            int height = getHeight();
            // Targets are relative to the current translation, so each run moves both views one
            // more height up; with height 40 the first run takes them to -40.
            ObjectAnimator first = ObjectAnimator.ofFloat(mFirstView, "translationY", mFirstView.getTranslationY() - height);
            ObjectAnimator second = ObjectAnimator.ofFloat(mSecondView, "translationY", mSecondView.getTranslationY() - height);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(first, second);
            set.setDuration(mAnimDuration);
            set.addListener(new LJAdverView$1(LJAdverView.this));
            set.start();
            // Re-posted at the start of each run, independent of the animation, so runs stay four
            // seconds apart while attached.
            postDelayed(this, mGap);
        }
    }

    public static View access$000(LJAdverView view) {
        return view.mFirstView;
    }

    public static View access$100(LJAdverView view) {
        return view.mSecondView;
    }

    public static int access$200(LJAdverView view) {
        return view.mPosition;
    }

    public static int access$208(LJAdverView view) {
        return view.mPosition++;
    }

    public static LJViewAdapter access$300(LJAdverView view) {
        return view.mAdapter;
    }
}
