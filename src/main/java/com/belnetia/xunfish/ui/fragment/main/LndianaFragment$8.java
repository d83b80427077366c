/*
 * Handles the string reply of a Volley request for a link address. It logs the raw reply and hands
 * a "200" reply to JsonStateUtil.getJsonSystemUrl. For any other code it calls back into the
 * fragment's SystemUrl instead of showing a message, so an error reply leads to no user-visible
 * text here.
 */
package com.belnetia.xunfish.ui.fragment.main;

import com.android.tools.fd.runtime.IncrementalChange;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

public class LndianaFragment$8 implements Response.Listener<String> {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public final LndianaFragment this$0;

    /**
     * this$0 is assigned before the Instant Run dispatch, so it holds the fragment that was passed
     * in, not any replacement left in args[1].
     */
    public LndianaFragment$8(LndianaFragment fragment) {
        IncrementalChange change = $change;
        this.this$0 = fragment;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = fragment;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment;)Ljava/lang/Object;", args);
            fragment = (LndianaFragment) args[1];
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment$8;Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment;)V", new Object[]{this, fragment});
        }
    }

    @Override
    public void onResponse(String response) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onResponse.(Ljava/lang/String;)V", new Object[]{this, response});
            return;
        }
        Loger.e("跳转链接地址：" + response);
        // getJsonCode's result is compared as text, so a code such as "500" or an empty string
        // takes the else branch to SystemUrl.
        if (JsonStateUtil.getJsonCode(response).equals("200")) {
            JsonStateUtil.getJsonSystemUrl(response);
        } else {
            this.this$0.SystemUrl();
        }
    }
}
