/*
 * Shows short toasts from any thread by posting them to the activity's UI thread, and tracks one
 * progress dialog in a static field: showProgressDialog dismisses the tracked one before opening a
 * new one, and dismissDialog closes and clears it.
 */
package com.belnetia.xunfish.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.Toast;

/**
 * QQ 登录用的小工具：提示和关闭等待框
 */
public class Util {

    private static Dialog mProgressDialog;

    public static void toastMessage(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showProgressDialog(Activity activity, String message) {
        dismissDialog();
        mProgressDialog = ProgressDialog.show(activity, null, message, true, true);
    }

    public static void dismissDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
}
