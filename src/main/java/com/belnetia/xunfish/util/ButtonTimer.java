/*
 * Counts down one second per tick on the view's own queue, mirroring each shown value into
 * APP.remaintime. At zero it restores the saved label, re-enables the button and clears
 * APP.remaintime and APP.timenubmer. setTimes must come before beginRun, since the tick reads
 * times directly.
 */
package com.belnetia.xunfish.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;

/**
 * 获取验证码按钮：按秒倒计时，倒计时中把剩余秒数记在 APP.remaintime，
 * 页面重新显示时（APP.timenubmer 仍为本页的值）可从剩余秒数接着计时
 */
public class ButtonTimer extends Button {

    private long times;
    private boolean run;
    private CharSequence label;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (times > 0) {
                setText(getContext().getString(R.string.button_timer_countdown, times));
                // The value is stored before the decrement, so with times 60 the first tick shows
                // and stores 60, then times becomes 59.
                APP.remaintime = times;
                times--;
                postDelayed(this, 1000);
            } else {
                // 倒计时结束：恢复按钮
                run = false;
                APP.remaintime = 0;
                APP.timenubmer = 0;
                setText(label);
                setEnabled(true);
            }
        }
    };

    public ButtonTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimes(long times) {
        this.times = times;
    }

    public boolean isRun() {
        return run;
    }

    public void beginRun() {
        if (run) {
            return;
        }
        run = true;
        // The label is captured only on the first run, so later runs keep the original text rather
        // than the countdown text.
        if (label == null) {
            label = getText();
        }
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        run = false;
        super.onDetachedFromWindow();
    }
}
