/*
 * Treats the single child's top and bottom padding as pull-out margins. A step posted after
 * inflation scrolls the top padding out of view, and flings are bounded to the content range. On
 * release outside that range, a Scroller animates back to the nearest edge. The frame runnable
 * shares the Scroller through access$000, and a new touch stops any running animation.
 */
package com.belnetia.xunfish.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Scroller;

/**
 * 可回弹的 ScrollView：唯一子控件的上下内边距是可拉出的留白，松手后弹回内容边缘
 */
public class OverScrollView extends ScrollView {

    public View child;
    private Scroller mScroller;
    // 逐帧推进 mScroller 的滚动
    private Runnable mScrollRunnable;

    public OverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mScrollRunnable = new OverScrollView$1(this);
    }

    static Scroller access$000(OverScrollView overScrollView) {
        return overScrollView.mScroller;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        child = getChildAt(0);
        // 布局完成后把顶部留白藏到上方
        post(new OverScrollView$2(this));
    }

    // 内容底边对齐本控件底边时的滚动位置
    private int getMaxY() {
        // E.g. a child 1000 high with 100 bottom padding in a 600-high view without padding gives
        // 300. A short child falls back to the top padding.
        int bottom = child.getHeight() - child.getPaddingBottom() - (getHeight() - getPaddingTop() - getPaddingBottom());
        return Math.max(child.getPaddingTop(), bottom);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 按下时停止回弹或惯性滑动
            mScroller.forceFinished(true);
            removeCallbacks(mScrollRunnable);
        }
        boolean handled = super.dispatchTouchEvent(ev);
        int action = ev.getAction();
        // A fling started during this release leaves the scroller running, so only a release
        // without a fling snaps back.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScroller.isFinished()) {
            int y = getScrollY();
            // Clamps to the range from the top padding to getMaxY(); e.g. at scrollY 20 with top
            // padding 80 it scrolls down by 60.
            int target = Math.min(Math.max(y, child.getPaddingTop()), getMaxY());
            if (target != y) {
                mScroller.startScroll(0, y, 0, target - y);
                post(mScrollRunnable);
            }
        }
        return handled;
    }

    @Override
    public void fling(int velocityY) {
        int y = getScrollY();
        // 在留白处松手时不惯性滑动，由 dispatchTouchEvent 弹回
        if (y >= child.getPaddingTop() && y <= getMaxY()) {
            mScroller.fling(0, y, 0, velocityY, 0, 0, child.getPaddingTop(), getMaxY());
            post(mScrollRunnable);
        }
    }
}
