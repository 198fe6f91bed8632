/*
 * Removes every whitespace character, not only spaces, from each insertion into an edit field.
 */
package com.syderen.xmb.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that drops spaces from typed or pasted text.
 */
public class SpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isWhitespace(c)) {
                changed = true;
            } else {
                kept.append(c);
            }
        }
        // Returning null keeps the inserted text as it is, spans included. Otherwise the stripped
        // copy replaces it, e.g. "138 0013" becomes "1380013".
        return changed ? kept.toString() : null;
    }
}
