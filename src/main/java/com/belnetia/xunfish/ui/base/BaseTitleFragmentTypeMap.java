/*
 * Fills, at class load, a table from each TitleType ordinal to a case number: TEXTVIEW 1,
 * IMAGEVIEW 2, BUTTON 3, and every other constant 0.
 */
package com.belnetia.xunfish.ui.base;

import com.android.tools.fd.runtime.IncrementalChange;

public class BaseTitleFragmentTypeMap {
    public static transient volatile IncrementalChange $change;

    // Maps each TitleType ordinal to its switch case number
    public static final int[] titleTypeCases = new int[BaseTitleFragment.TitleType.values().length];

    static {
        // Separate try blocks mean a missing constant's NoSuchFieldError is ignored, leaving its
        // slot at 0 without skipping the rest.
        try {
            titleTypeCases[BaseTitleFragment.TitleType.TEXTVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            titleTypeCases[BaseTitleFragment.TitleType.IMAGEVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            titleTypeCases[BaseTitleFragment.TitleType.BUTTON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
