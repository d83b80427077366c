/*
 * EditText subclass that adds no behaviour; its two-argument constructor lets layouts inflate it
 * from XML.
 */
package com.belnetia.xunfish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 晒单内容输入框（the_sun_fragment 的 et_the_sun_content）；只用到 EditText 本身的功能
 */
public class RegexEditText extends EditText {

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
