/*
 * Handles clicks for the fragment: a click on iv_announce_return sends the host activity a back
 * press, and any other view id is ignored.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.view.View;

import com.belnetia.xunfish.R;

public class ToAnnounceFragment$1 implements View.OnClickListener {
    public final ToAnnounceFragment fragment;

    public ToAnnounceFragment$1(ToAnnounceFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_announce_return:
                fragment.getActivity().onBackPressed();
                return;
            default:
                return;
        }
    }
}
