/*
 * Turns the text reply of the winning-record request into a listener callback. A "200" code with
 * info of at least 3 characters is parsed into the shared static item list and reported as
 * success. Short info or null info is reported as failure, and any other code reports success with
 * an empty list.
 */
package com.belnetia.xunfish.util;

import com.lib.android.volley.Response;

import java.util.ArrayList;

public class WinngRecordLoader$1 implements Response.Listener<String> {

    public WinngRecordLoader$1(WinngRecordLoader mLoader) {
      loader = mLoader;
    }
    WinngRecordLoader loader;

    @Override
    public void onResponse(String response) {
        if(JsonStateUtil.getJsonCode(response).equals("200")) {
            String jsonInfo = JsonStateUtil.getJsonInfo(response);
            if (jsonInfo != null) {
                // Info shorter than 3 characters is read as "no more records" rather than as an
                // error.
                if (jsonInfo.length() < 3) {
                    loader.listener.onCompletedFailed("暂无更多〜");
                } else {
                    // The list is static, so this reply replaces the results seen by every loader
                    // instance.
                    WinngRecordLoader.items = JsonStateUtil.getJSONArraryWin(response);
                    Loger.e("数量：" + WinngRecordLoader.items.size() + "    " + response);
                    loader.listener.onCompletedSucceed(WinngRecordLoader.items);
                }
            } else {
                loader.listener.onCompletedFailed("加载失败〜");
            }

        }else{
            // A non-200 code is not treated as an error here: the caller gets success with an
            // empty list.
            WinngRecordLoader.items = new ArrayList<>();
            loader.listener.onCompletedSucceed(WinngRecordLoader.items);
        }

    }
}
