/*
 * Checks each edit by building the text the field would hold after it and rejects the whole edit
 * if that text is not a money amount.
 */
package com.syderen.xmb.ui.view.dialog;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount field to a money value: digits with at most one point and two decimals, and
 * no point as the first character.
 */
public class PriceInputFilter implements InputFilter {
    private static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The candidate is the text before the edit, then the inserted part, then the text after
        // the replaced range.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            // Returning null keeps the edit, so clearing the field is allowed.
            return null;
        }
        if (!result.matches("\\d+(\\.\\d{0," + DECIMALS + "})?")) {
            // Returning the empty string drops the edit. A third decimal typed into "1.25", a
            // second point, or a leading point is refused.
            return "";
        }
        return null;
    }
}
