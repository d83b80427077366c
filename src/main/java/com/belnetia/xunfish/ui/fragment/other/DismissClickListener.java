/*
 * Dialog button handler that closes the dialog it is attached to whichever button is pressed,
 * since the which index is ignored.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    private final SettingFragment fragment;
    public DismissClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
