/*
 * Handles the string reply of a Volley request for the cart fragment, and always closes the
 * progress dialog first. When the reply's code is "200", it leaves edit mode and attaches a new
 * DetailedInfoAdapter built over the same item list. It then reloads the cart with the stored
 * session id. Any other code only shows the message taken from the reply.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.view.View;
import com.android.tools.fd.runtime.IncrementalChange;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.ui.adapter.DetailedInfoAdapter;
import com.belnetia.xunfish.util.JsonStateUtil;

public class DetailedListFragment$2 implements Response.Listener<String> {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public final DetailedListFragment this$0;

    public DetailedListFragment$2(DetailedListFragment fragment) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = fragment;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/DetailedListFragment$2;Lcom/belnetia/xunfish/ui/fragment/main/DetailedListFragment;)V", this, fragment);
        }
    }

    @Override
    public void onResponse(String response) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onResponse.(Ljava/lang/String;)V", this, response);
            return;
        }
        this.this$0.destroyProgressDialog();
        // The code is compared as the text "200", as returned by JsonStateUtil.
        if (JsonStateUtil.getJsonCode(response).equals("200")) {
            // Empties the builder that held the cart_id text built by the delete branch, and
            // resets the selected count to zero.
            DetailedListFragment.access$1300(this.this$0).delete(0, DetailedListFragment.access$1300(this.this$0).length());
            DetailedListFragment.access$902(this.this$0, 0);
            DetailedListFragment.access$400(this.this$0).setText(R.string.detailed_commodity_up);
            APP.isMicss = false;
            DetailedListFragment.access$302(this.this$0, false);
            DetailedListFragment.access$1000(this.this$0).setChecked(false);
            DetailedListFragment.access$600(this.this$0).setVisibility(View.GONE);
            DetailedListFragment.access$700(this.this$0).setVisibility(View.VISIBLE);
            // The new adapter gets the current list, the activity and the fragment's
            // addFragmentCallBack, and is set on the fragment's access$1500 view. This makes the
            // rows redraw outside edit mode before ListCart refreshes them.
            DetailedListFragment.access$802(this.this$0, new DetailedInfoAdapter(DetailedListFragment.access$200(this.this$0), this.this$0.getActivity(), this.this$0.addFragmentCallBack));
            DetailedListFragment.access$1500(this.this$0).setAdapter(DetailedListFragment.access$800(this.this$0));
            DetailedListFragment.access$1300(this.this$0).delete(0, DetailedListFragment.access$1300(this.this$0).length());
            this.this$0.ListCart(DetailedListFragment.access$000(this.this$0));
            return;
        }
        this.this$0.showMsg(JsonStateUtil.getJsonComMsg(response));
    }
}
