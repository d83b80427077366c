/*
 * Handles a successful response for the past-announcement request. It checks the JSON status code
 * and passes either the parsed list or a failure message to the loader's listener.
 */
package com.belnetia.xunfish.util;

import com.lib.android.volley.Response;

/**
 * Function：往期揭晓
 */

public class ToAnnounceLoader$1 implements Response.Listener<String> {
    private final ToAnnounceLoader loader;

    public ToAnnounceLoader$1(ToAnnounceLoader loader) {
        this.loader = loader;
    }

    public void onResponse(String response) {
        Loger.e("往期揭晓："+response);
        String code = JsonStateUtil.getJsonCode(response);
        if (code.equals("200")) {
            String data = JsonStateUtil.getJsonInfo(response);
            if (data == null) {
                loader.l.onCompletedFailed("加载失败〜");
            } else if (data.length() < 3) {
                loader.l.onCompletedFailed("暂无更多〜");
            } else {
                // Stored in the static list, so it replaces the previous result for every loader.
                ToAnnounceLoader.items = JsonStateUtil.getJSONArraryAnnounce(response);
                loader.l.onCompletedSucceed(ToAnnounceLoader.items);
            }
        } else {
            loader.l.onCompletedFailed("暂无更多〜");
        }

    }
}
