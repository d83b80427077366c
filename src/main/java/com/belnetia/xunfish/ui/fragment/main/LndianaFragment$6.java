/*
 * Handles the string reply of a Volley request made by the fragment. It logs the raw reply and
 * reads its code. On a "200" code it stores the parsed carousel array in the fragment's
 * banner_list and then calls doWeb2. On any other code it shows the reply's message. The
 * fragment's progress dialog is dismissed on both paths.
 */
package com.belnetia.xunfish.ui.fragment.main;

import com.android.tools.fd.runtime.IncrementalChange;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

public class LndianaFragment$6 implements Response.Listener<String> {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public final LndianaFragment this$0;

    /**
     * this$0 is set from the original argument before any dispatch, so a fragment swapped into
     * args[1] by init$args reaches only init$body, not this$0.
     */
    public LndianaFragment$6(LndianaFragment fragment) {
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
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment$6;Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment;)V", new Object[]{this, fragment});
        }
    }

    @Override
    public void onResponse(String response) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onResponse.(Ljava/lang/String;)V", new Object[]{this, response});
            return;
        }
        Loger.e("轮播图片：" + response);
        // The code is compared as the text "200", so any other string, including an empty one,
        // takes the error path below.
        if (JsonStateUtil.getJsonCode(response).equals("200")) {
            this.this$0.destroyProgressDialog();
            this.this$0.banner_list = JsonStateUtil.getJSONArraryCarousel(response);
            this.this$0.doWeb2();
            return;
        }
        this.this$0.destroyProgressDialog();
        this.this$0.showMsg(JsonStateUtil.getJsonComMsg(response));
    }
}
