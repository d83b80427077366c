/*
 * Click handler that forwards each click to access$200 of the owning CartModifyView; the clicked
 * view itself is ignored.
 */
package com.belnetia.xunfish.view;

import android.view.View;

public class CartModifyView$3 implements View.OnClickListener {

    public final CartModifyView cartView;

    public CartModifyView$3(CartModifyView view) {
        this.cartView = view;
    }

    public void onClick(View v) {
        CartModifyView.access$200(cartView);
    }
}
