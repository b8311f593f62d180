/*
 * Checks social network ids against two fixed sets, "known" and "special"; 10006 belongs to both.
 */
package com.garrorix.highgarden.util;

public class SnsHelper {

    public static boolean isKnownSns(long snsId) {
        return snsId == 21314L
                || snsId == 21315L
                || snsId == 21316L
                || snsId == 21317L
                || snsId == 21327L
                || snsId == 21319L
                || snsId == 21332L
                || snsId == 10006L;
    }

    public static boolean isSpecialSns(long snsId) {
        return snsId == 10006L
                || snsId == 10005L;
    }
}
