/*
 * Counts down to an end time on the uptime clock, redrawing every 100 ms as minutes, seconds and
 * hundredths until none remain.
 */
package com.belnetia.xunfish.util;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 倒计时控件：start(毫秒) 后按 分:秒:百分秒 显示剩余时间，到 0 停止
 */
public class CountdownView extends TextView {

    private long endTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Clamped at zero so a late tick shows 00:00:00; e.g. 83,450 ms left shows 01:23:45
            // and schedules another tick.
            long left = Math.max(0, endTime - SystemClock.uptimeMillis());
            setText(String.format("%02d:%02d:%02d", left / 60000, left / 1000 % 60, left / 10 % 100));
            if (left > 0) {
                postDelayed(this, 100);
            }
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long ms) {
        // Cancels any pending tick so a restart never runs two tick chains.
        removeCallbacks(tick);
        endTime = SystemClock.uptimeMillis() + ms;
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
