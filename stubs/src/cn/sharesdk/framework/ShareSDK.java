// Stand-in for ShareSDK's ShareSDK entry point. There are no share platforms here, so initSDK has nothing to set up.
package cn.sharesdk.framework;

import android.content.Context;

public final class ShareSDK {
    private ShareSDK() {
    }

    public static void initSDK(Context context) {
    }
}
