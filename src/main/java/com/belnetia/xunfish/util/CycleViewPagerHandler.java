/*
 * A Handler bound to the main looper of the given context, so everything posted to it runs on the
 * UI thread.
 */
package com.belnetia.xunfish.util;

import android.content.Context;
import android.os.Handler;

/**
 * 轮播图的 Handler，运行在主线程
 */
public class CycleViewPagerHandler extends Handler {

    public CycleViewPagerHandler(Context context) {
        super(context.getMainLooper());
    }
}
