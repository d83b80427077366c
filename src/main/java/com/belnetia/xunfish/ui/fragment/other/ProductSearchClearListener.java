/*
 * Clicking the clear control deletes the fragment's saved search history, then resets the
 * fragment's adapter with an empty string.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.view.View;

/**
 * 清除搜索历史
 */
public class ProductSearchClearListener implements View.OnClickListener {

    private final ProductSearchFragment fragment;

    ProductSearchClearListener(ProductSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.deleteHistory();
        //恢复Adapter
        fragment.resetAdapter("");
    }
}
