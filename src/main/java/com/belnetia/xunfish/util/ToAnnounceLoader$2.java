/*
 * Handles a failed past-announcement request by reporting a generic load-failure message to the
 * loader's listener.
 */
package com.belnetia.xunfish.util;

import com.lib.android.volley.NoConnectionError;
import com.lib.android.volley.Response;
import com.lib.android.volley.ServerError;
import com.lib.android.volley.TimeoutError;
import com.lib.android.volley.VolleyError;

/**
 * Function：往期揭晓
 */

public class ToAnnounceLoader$2 implements Response.ErrorListener {
    private final ToAnnounceLoader loader;

    public ToAnnounceLoader$2(ToAnnounceLoader loader) {
        this.loader = loader;
    }

    public void onErrorResponse(VolleyError error) {
        if(error instanceof TimeoutError){
        } else if(error instanceof ServerError){
        }else if (error instanceof NoConnectionError){
        }
        // Every VolleyError, whatever its subtype, reaches this line and gives the same message.
        loader.l.onCompletedFailed("加载失败〜");
    }
}
