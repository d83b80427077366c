/*
 * Increment counterpart of the decrement listener: the stored count rises by one only when
 * access$400 accepts it.
 */
package com.belnetia.xunfish.view;

import android.view.View;
import android.widget.EditText;

public class CartModifyView$5 implements View.OnClickListener {

    public final CartModifyView cartView;
    public final EditText numEdit;

    public CartModifyView$5(CartModifyView view, EditText edit) {
        this.cartView = view;
        this.numEdit = edit;
    }

    public void onClick(View v) {
        if (CartModifyView.access$400(cartView, CartModifyView.access$300(cartView) + 1)) {
            CartModifyView.access$312(cartView, 1);
            // The field is refreshed after the change, e.g. showing 4 when the count was 3.
            numEdit.setText(CartModifyView.access$300(cartView)+"");
        }
    }
}
