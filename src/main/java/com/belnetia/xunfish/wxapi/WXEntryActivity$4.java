package com.belnetia.xunfish.wxapi;

import com.lib.android.volley.NoConnectionError;
import com.lib.android.volley.Response;
import com.lib.android.volley.ServerError;
import com.lib.android.volley.TimeoutError;
import com.lib.android.volley.VolleyError;

/**
 * Error listener for the requests; every failure type returns without telling the user.
 */
public class WXEntryActivity$4
implements Response.ErrorListener {
    public final WXEntryActivity activity;

    public WXEntryActivity$4(WXEntryActivity activity) {
        this.activity = activity;
    }

    // Network errors are recognised but not handled.
    public void onErrorResponse(VolleyError volleyError) {
        if (volleyError instanceof TimeoutError) {
            return;
        }
        if (volleyError instanceof ServerError) {
            return;
        }
        if (volleyError instanceof NoConnectionError) {
            return;
        }
    }
}
