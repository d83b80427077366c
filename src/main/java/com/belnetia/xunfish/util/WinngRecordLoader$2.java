/*
 * Error handler for the winning-record request: every Volley error, whatever its type, ends in the
 * same failure message to the loader's listener.
 */
package com.belnetia.xunfish.util;

import com.lib.android.volley.NoConnectionError;
import com.lib.android.volley.Response;
import com.lib.android.volley.ServerError;
import com.lib.android.volley.TimeoutError;
import com.lib.android.volley.VolleyError;

public class WinngRecordLoader$2 implements Response.ErrorListener {

    WinngRecordLoader loader;

    public WinngRecordLoader$2(WinngRecordLoader mLoader) {
       loader = mLoader;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // These branches are empty, so the error type does not change the outcome.
        if (error instanceof TimeoutError || error instanceof ServerError) {
        } else if (error instanceof NoConnectionError) {
        }
        // A listener must already be set on the loader, or this call throws NullPointerException.
        loader.listener.onCompletedFailed("加载失败〜");
    }
}
