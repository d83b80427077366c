/*
 * Reacts to back stack changes reported to it by calling setBg(8) on the activity's access$100
 * result once the back stack count from access$000 reaches zero.
 */
package com.belnetia.xunfish.ui;

import android.support.v4.app.FragmentManager;

public class MainActivityBackStackListener implements FragmentManager.OnBackStackChangedListener{
    private final MainActivity activity;
    public MainActivityBackStackListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        // Runs on every change, so each pop that empties the stack repeats the call.
        if (activity.access$000(activity).getBackStackEntryCount() == 0) {
            activity.access$100(activity).setBg(8);
        }
    }
}
