package com.belnetia.xunfish.ui.adapter;

import com.lib.android.volley.NoConnectionError;
import com.lib.android.volley.Response;
import com.lib.android.volley.ServerError;
import com.lib.android.volley.TimeoutError;
import com.lib.android.volley.VolleyError;

public class DetailedInfoAdapter$4 implements Response.ErrorListener {
    public final DetailedInfoAdapter this$0;

    public DetailedInfoAdapter$4(DetailedInfoAdapter detailedinfoadapter) {
        this.this$0 = detailedinfoadapter;
    }

    // Network errors are currently ignored.
    public void onErrorResponse(VolleyError VolleyError) {
        if (VolleyError instanceof TimeoutError) {
        } else if (VolleyError instanceof ServerError) {
        } else if (VolleyError instanceof NoConnectionError) {
        }
    }
}
