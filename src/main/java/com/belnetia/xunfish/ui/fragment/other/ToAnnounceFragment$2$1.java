/*
 * Scroll listener that the fragment's list gets once a successful first response has filled it; it
 * reacts only to changes of scroll state and leaves onScroll empty.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.widget.AbsListView;
import com.belnetia.xunfish.util.FooterView;

public class ToAnnounceFragment$2$1 implements AbsListView.OnScrollListener {
    public final ToAnnounceFragment$2 parent;

    public ToAnnounceFragment$2$1(ToAnnounceFragment$2 parent) {
        this.parent = parent;
    }

    // Loads the next page once scrolling stops on the last item.
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // All four checks must pass: scrolling has stopped, the last position is visible (with a
        // count of 10 that is position 9), access$400 returns false, and the footer is not
        // loading, so a request already running is not started again.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && !ToAnnounceFragment.access$400(parent.fragment) && ToAnnounceFragment.access$100(parent.fragment).getFooterView().getStatus() != FooterView.STATUS_LOADING) {
            ToAnnounceFragment.access$500(parent.fragment);
        }
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
