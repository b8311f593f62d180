/*
 * Checks fen-to-yuan price text: whole yuan drop decimals (1500 → 15), others keep two (1550 →
 * 15.50, 5 → 0.05).
 */
package com.garrorix.highgarden.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PriceUtilsTest {

    @Test
    public void orderTotalInFenShowsAsYuan() {
        assertEquals("15", PriceUtils.formatPrice(1500));
        assertEquals("15.50", PriceUtils.formatPrice(1550));
        assertEquals("0.05", PriceUtils.formatPrice(5));
    }
}
