/*
 * Footer click handler: the footer button always calls access$500, while a click on the footer
 * layout does so only when the adapter exists and its footer is idle.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.view.View;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.FooterView;

public class ToAnnounceFragment$3 implements View.OnClickListener {
    public final ToAnnounceFragment fragment;

    public ToAnnounceFragment$3(ToAnnounceFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.footview_button:
                ToAnnounceFragment.access$500(fragment);
                return;
            case R.id.foot_view_layout:
                // The null check covers clicks that come before a successful response has created
                // the adapter; a footer in any state other than idle ignores the click.
                if (ToAnnounceFragment.access$100(fragment) != null && ToAnnounceFragment.access$100(fragment).getFooterView().getStatus() == FooterView.STATUS_IDLE) {
                    ToAnnounceFragment.access$500(fragment);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
