package com.belnetia.xunfish.util;

import android.util.Log;

/**
 * 日志工具类
 */
public class Loger {
    private static final String TAG = "xunfish";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
