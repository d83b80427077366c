/*
 * Dialog button handler that only dismisses the dialog, changing nothing on the owning
 * CartModifyView.
 */
package com.belnetia.xunfish.view;

import android.content.DialogInterface;

public class CartModifyView$7 implements DialogInterface.OnClickListener {

    public final CartModifyView cartView;

    public CartModifyView$7(CartModifyView view) {
        this.cartView = view;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
