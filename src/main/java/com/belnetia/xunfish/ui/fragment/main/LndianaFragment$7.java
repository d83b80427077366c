/*
 * Handles the string reply of a Volley request made by the fragment by logging the raw reply and
 * passing it straight to JsonStateUtil.getJsonSystemUrl. Unlike the listener that tests for "200"
 * first, it never checks the reply's code, so an error reply goes to the same parser and the
 * fragment is not called back.
 */
package com.belnetia.xunfish.ui.fragment.main;

import com.android.tools.fd.runtime.IncrementalChange;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

public class LndianaFragment$7 implements Response.Listener<String> {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public final LndianaFragment this$0;

    /**
     * As in the sibling listeners, this$0 keeps the constructor's original argument even when
     * init$args replaces args[1].
     */
    public LndianaFragment$7(LndianaFragment fragment) {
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
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment$7;Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment;)V", new Object[]{this, fragment});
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
        // No progress dialog is dismissed and no message is shown on this path, whatever the reply
        // holds.
        JsonStateUtil.getJsonSystemUrl(response);
    }
}
