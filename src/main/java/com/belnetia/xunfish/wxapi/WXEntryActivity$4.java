/*
 * Maps Volley error types to string resources. The first matching instanceof check picks the
 * message, and showError displays it and then closes the activity.
 */
package com.belnetia.xunfish.wxapi;

import android.widget.Toast;
import com.lib.android.volley.NoConnectionError;
import com.lib.android.volley.Response;
import com.lib.android.volley.ServerError;
import com.lib.android.volley.TimeoutError;
import com.lib.android.volley.VolleyError;
import com.belnetia.xunfish.R;

/**
 * Error listener for the requests; network failures tell the user and close the screen.
 */
public class WXEntryActivity$4
implements Response.ErrorListener {
    public final WXEntryActivity activity;

    public WXEntryActivity$4(WXEntryActivity activity) {
        this.activity = activity;
    }

    // Network errors are recognised and reported to the user.
    public void onErrorResponse(VolleyError volleyError) {
        if (volleyError instanceof TimeoutError) {
            showError(R.string.base_msg_timeout);
            return;
        }
        if (volleyError instanceof ServerError) {
            showError(R.string.base_msg_errorrequest);
            return;
        }
        // Any other VolleyError subtype matches no branch, so no toast is shown and the activity
        // stays open.
        if (volleyError instanceof NoConnectionError) {
            showError(R.string.base_msg_nolink);
            return;
        }
    }

    private void showError(int message) {
        // The toast uses the activity as its context and is shown before finish, so it stays
        // visible after the screen closes.
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }
}
