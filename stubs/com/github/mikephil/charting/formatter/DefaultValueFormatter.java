// Stand-in for the charting library's value formatter (MPAndroidChart API as the app calls it): writes
// a value with a fixed number of decimals, e.g. 12 with 0 digits as "12".
package com.github.mikephil.charting.formatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DefaultValueFormatter {
    private final int mDigits;

    public DefaultValueFormatter(int digits) {
        mDigits = Math.max(0, digits);
    }

    public String getFormattedValue(float value) {
        // No thousands grouping here, unlike the library's pattern, so 1234 with 0 digits gives
        // "1234" here and "1,234" there.
        return new BigDecimal(Float.toString(value)).setScale(mDigits, RoundingMode.HALF_UP).toPlainString();
    }
}
