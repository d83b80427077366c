/*
 * Logs at error level under one fixed tag; a null message logs as "null".
 */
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
}
