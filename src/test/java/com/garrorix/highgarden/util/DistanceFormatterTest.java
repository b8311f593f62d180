/*
 * Checks distance labels: under 100 m shows "<100 m", metres are cut down to tens (987 → 980),
 * kilometres show one decimal, and beyond 50 km the label is empty.
 */
package com.garrorix.highgarden.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DistanceFormatterTest {

    @Test
    public void distanceLabelsOfTheRestaurantLists() {
        assertEquals("<100 m", DistanceFormatter.formatDistance(99));
        assertEquals("980 m", DistanceFormatter.formatDistance(987));
        assertEquals("1.2 km", DistanceFormatter.formatDistance(1234));
        assertEquals("", DistanceFormatter.formatDistance(50001));
    }
}
