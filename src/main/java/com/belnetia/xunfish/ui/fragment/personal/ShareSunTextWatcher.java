/*
 * Tracks the length of the fragment's content field against a 100-character budget and shows what
 * remains in the fragment's count view. After each edit, afterTextChanged reads the field and the
 * counter through the fragment's static accessors and computes remaining as 100 minus the current
 * length.
 */
package com.belnetia.xunfish.ui.fragment.personal;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.belnetia.xunfish.R;

public class ShareSunTextWatcher implements TextWatcher {
    public final ShareSunFragment shareSunFragment;
    /**
     * Holds the latest text passed to onTextChanged; afterTextChanged reads it, so it relies on
     * onTextChanged having run first for the same edit.
     */
    private CharSequence mTemp;
    private int mSelectionStart;
    private int mSelectionEnd;
    public ShareSunTextWatcher(ShareSunFragment shareSunFragment) {
        this.shareSunFragment = shareSunFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Nothing to do here
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mTemp = s;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Remaining characters of the 100 allowed
        int number = 100 - ShareSunFragment.getContentEditText(shareSunFragment).length();
        if (number < 0) {
            ShareSunFragment.getCountTextView(shareSunFragment).setTextColor(Color.RED);
            ShareSunFragment.getCountTextView(shareSunFragment).setText(number + "/100");
        } else {
            ShareSunFragment.getCountTextView(shareSunFragment).setTextColor(shareSunFragment.getResources().getColor(R.color.app_color_text_grey));
            ShareSunFragment.getCountTextView(shareSunFragment).setText(String.valueOf(number)  + "/100");
            // The cursor range is recorded only while the text is within the limit.
            mSelectionStart = ShareSunFragment.getContentEditText(shareSunFragment).getSelectionStart();
            mSelectionEnd = ShareSunFragment.getContentEditText(shareSunFragment).getSelectionEnd();

            if (mTemp.length() > 100) {
                editable.delete(mSelectionStart - 1, mSelectionEnd);
                int tempSelection = mSelectionEnd;
                ShareSunFragment.getContentEditText(shareSunFragment).setText(editable);
                ShareSunFragment.getContentEditText(shareSunFragment).setSelection(tempSelection);
            }
        }
    }
}
