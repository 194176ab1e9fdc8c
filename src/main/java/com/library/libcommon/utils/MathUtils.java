/*
 * Each method parses its strings as BigDecimal, so null, empty or non-numeric input throws instead
 * of giving a result.
 */
package com.library.libcommon.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money sums on decimal strings, so that "0.1" and "0.2" add up to exactly "0.3". Results are
 * plain strings at the given number of decimal places, rounded half up unless said otherwise.
 */
public class MathUtils {

    /**
     * Cuts to the given decimal places without rounding, e.g. ("12.349", 2) gives "12.34".
     */
    public static String getBigDecimalRundNumberDown(String value, int scale) {
        // DOWN cuts toward zero, so "-12.349" gives "-12.34".
        return new BigDecimal(value).setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    /**
     * Compares the two at the given decimal places: negative, zero or positive as a is below,
     * equal to or above b.
     */
    public static int getBigDecimalCompareTo(String a, String b, int scale) {
        // Both sides are rounded first, so at scale 2 "1.004" and "1.0" compare as equal.
        return new BigDecimal(a).setScale(scale, RoundingMode.HALF_UP)
                .compareTo(new BigDecimal(b).setScale(scale, RoundingMode.HALF_UP));
    }

    public static String getBigDecimalSubtract(String a, String b, int scale) {
        // The difference is exact and is rounded once, e.g. "1.005" minus "0" gives "1.01" at
        // scale 2.
        return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getBigDecimalMultiply(String a, String b, int scale) {
        // E.g. "2.5" times "0.15" is 0.375, which gives "0.38" at scale 2.
        return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
