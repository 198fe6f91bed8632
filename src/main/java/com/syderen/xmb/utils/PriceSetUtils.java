/*
 * Shows a price with the currency sign and any "/unit" suffix drawn at 70% size, so the amount
 * stands out.
 */
package com.syderen.xmb.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * Prices as "¥" + amount, the sign and the unit drawn smaller than the amount.
 */
public class PriceSetUtils {

    public static void setPrice(String price, TextView view) {
        setPriceWithUnit(price, null, view);
    }

    public static void setPriceWithUnit(String price, String unit, TextView view) {
        String text = "¥" + price + (StringUtils.isEmpty(unit) ? "" : "/" + unit);
        SpannableString span = new SpannableString(text);
        span.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // For "¥12.5/kg", end is 1 + 4 = 5, so characters 5 to 8 ("/kg") are shrunk. With no unit,
        // end equals the text length and no second span is set.
        int end = 1 + price.length();
        if (end < text.length()) {
            span.setSpan(new RelativeSizeSpan(0.7f), end, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(span);
    }
}
