/*
 * Turns a distance in metres into a coarse label.
 */
package com.garrorix.highgarden.util;

public class DistanceUtil {

    public static String formatDistance(int distance) {
        if (distance < 100) {
            return "< 100 m";
        } else if (distance < 500) {
            return "< 500 m";
        } else if (distance < 1000) {
            return "\u2248 1 km";
        }
        // rint rounds halves to even: 2500 gives "≈ 2 km" and 3500 gives "≈ 4 km".
        return "\u2248 " + (int) Math.rint(distance / 1000.0F) + " km";
    }
}
