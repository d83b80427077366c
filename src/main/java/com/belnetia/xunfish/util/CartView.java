/*
 * Attaches one click listener object, each built with this view, to each of the first three
 * children after inflation, so the layout must supply at least three children.
 */
package com.belnetia.xunfish.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 购物车控件：布局中给出的三个子控件各自响应点击
 */
public class CartView extends LinearLayout {

    public CartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(0).setOnClickListener(new CartView$1(this));
        getChildAt(1).setOnClickListener(new CartView$2(this));
        getChildAt(2).setOnClickListener(new CartView$3(this));
    }
}
