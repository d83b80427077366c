/*
 * Handles the string response of the fragment's first request by logging it and building the list
 * only when the JSON code is "200". On success it parses the announcement array, wraps it in a
 * ToAnnounceAdapter, and gives that adapter the footer listener and the list. It then sets the
 * page counter to 1, adds the scroll listener, and starts a ToAnnounceLoader on that page with the
 * same data. The progress dialog is closed whether the code matches or not.
 */
package com.belnetia.xunfish.ui.fragment.other;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.ui.adapter.ToAnnounceAdapter;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.ToAnnounceLoader;

public class ToAnnounceFragment$2 implements Response.Listener<String> {
    public final ToAnnounceFragment fragment;

    public ToAnnounceFragment$2(ToAnnounceFragment fragment) {
        this.fragment = fragment;
    }

    public void onResponse(String response) {
        Loger.e("\u5f80\u671f\u63ed\u6653\uff1a" + response);
        if (JsonStateUtil.getJsonCode(response).equals("200")) {
            fragment.destroyProgressDialog();
            ToAnnounceFragment.access$002(fragment, JsonStateUtil.getJSONArraryAnnounce(response));
            ToAnnounceFragment.access$102(fragment, new ToAnnounceAdapter(ToAnnounceFragment.access$000(fragment), fragment.getActivity(), fragment.addFragmentCallBack));
            ToAnnounceFragment.access$100(fragment).setOnFooterViewClickListener(fragment.ShareListener);
            ToAnnounceFragment.access$200(fragment).setAdapter(ToAnnounceFragment.access$100(fragment));
            // The page counter must be 1 before startLoading reads it back through access$300 a
            // few lines below.
            ToAnnounceFragment.access$302(fragment, 1);
            // The scroll listener is added only after the adapter is set, because it reads the
            // footer through access$100 without a null check.
            ToAnnounceFragment.access$200(fragment).setOnScrollListener(new ToAnnounceFragment$2$1(this));
            ToAnnounceFragment.access$602(fragment, new ToAnnounceLoader(fragment.getActivity()));
            ToAnnounceFragment.access$600(fragment).setOnCompletedListerner(fragment.onCompletedListener);
            ToAnnounceFragment.access$600(fragment).startLoading(ToAnnounceFragment.access$300(fragment), ToAnnounceFragment.access$000(fragment), ToAnnounceFragment.access$700(fragment));
            return;
        }
        fragment.destroyProgressDialog();
    }
}
