/*
 * Confirm handler for the quantity dialog: stores the typed number, passes it to access$100, then
 * closes the dialog.
 */
package com.belnetia.xunfish.view;

import android.content.DialogInterface;
import android.widget.EditText;

public class CartModifyView$6 implements DialogInterface.OnClickListener {

    public final CartModifyView cartView;
    public final EditText numEdit;

    public CartModifyView$6(CartModifyView view, EditText edit) {
        this.cartView = view;
        this.numEdit = edit;
    }

    public void onClick(DialogInterface dialog, int which) {
        String numStr = numEdit.getText().toString();
        // Text that is not an int, such as "abc", throws before anything is stored.
        try {
            CartModifyView.access$302(cartView, Integer.parseInt(numStr));
            CartModifyView.access$100(cartView, CartModifyView.access$300(cartView));
        } catch (Exception e) {
        }
        // Outside the try, so the dialog closes even on bad input.
        dialog.dismiss();
    }
}
