/*
 * Click handler that reads a count from the owning CartModifyView via access$000 and passes that
 * count minus one to access$100.
 */
package com.belnetia.xunfish.view;

import android.view.View;

public class CartModifyView$1 implements View.OnClickListener {

    public final CartModifyView cartView;

    public CartModifyView$1(CartModifyView view) {
        this.cartView = view;
    }

    public void onClick(View v) {
        CartModifyView.access$100(cartView, CartModifyView.access$000(cartView) - 1);
    }
}
