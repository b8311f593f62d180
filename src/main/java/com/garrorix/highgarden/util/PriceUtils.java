/*
 * Converts fen amounts to yuan text for display.
 */
package com.garrorix.highgarden.util;

import java.util.Locale;

/**
 * Prices arrive in fen (cents); screens show yuan.
 */
public final class PriceUtils {

    private PriceUtils() {
    }

    /**
     * Whole yuan print without decimals, anything else with two: 1500 gives "15", 1550 gives
     * "15.50".
     */
    public static String formatPrice(int priceInFen) {
        if (priceInFen % 100 == 0) {
            return String.format(Locale.CHINA, "%d", priceInFen / 100);
        }
        // Locale.CHINA keeps a dot as the decimal mark whatever the device locale. Negative
        // amounts follow the same split: -100 gives "-1", and -150 gives "-1.50".
        return String.format(Locale.CHINA, "%.2f", priceInFen / 100.0);
    }
}
