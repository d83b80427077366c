/*
 * Handles a failed cart request by showing a toast chosen by the error's class and then redrawing
 * the list.
 */
package com.belnetia.xunfish.ui.adapter;

import android.widget.Toast;

import com.belnetia.xunfish.R;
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

    // Shows the error, and the row goes back to the count that the server cart still holds.
    public void onErrorResponse(VolleyError VolleyError) {
        // Only timeout, server and no-connection errors get a message; any other VolleyError
        // subclass shows nothing but still reaches the redraw.
        if (VolleyError instanceof TimeoutError) {
            Toast.makeText(DetailedInfoAdapter.access$400(this.this$0), R.string.base_msg_timeout, Toast.LENGTH_SHORT).show();
        } else if (VolleyError instanceof ServerError) {
            Toast.makeText(DetailedInfoAdapter.access$400(this.this$0), R.string.base_msg_errorrequest, Toast.LENGTH_SHORT).show();
        } else if (VolleyError instanceof NoConnectionError) {
            Toast.makeText(DetailedInfoAdapter.access$400(this.this$0), R.string.base_msg_nolink, Toast.LENGTH_SHORT).show();
        }
        // The redraw sits outside the checks, so it runs for every error and rebuilds the rows
        // from list data that this listener never changes.
        this.this$0.notifyDataSetChanged();
    }
}
