/*
 * Formats meter distances. Under 100 gives "<100 m". Under 1000 rounds down to tens, so 567 gives
 * "560 m". Above that, one-decimal kilometres are shown, so 1234 gives "1.2 km", up to 50000;
 * 50001 and above give "". Locale.CHINA keeps '.' as the decimal mark.
 */
package com.garrorix.highgarden.util;

import android.location.Location;

import java.util.Locale;

/**
 * 把距离 Int 值，变成人可读的字符串
 */
public class DistanceFormatter {


    public static String formatDistance(int meterInt) {
        if (meterInt < 100) {
            return "<100 m";
        } else if (meterInt < 1000) {
            return meterInt / 10 * 10 + " m";
        } else {
            float kmFloat = meterInt / 1000.0f;
            if (kmFloat > 50) {
                return "";
            }
            return String.format(Locale.CHINA, "%.1f km", kmFloat);
        }
    }

    public static String formatDistanceBetween(double lat1, double lng1, double lat2, double lng2) {
        int distance = distanceBetween(lat1, lng1, lat2, lng2);
        return formatDistance(distance);
    }

    public static int distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        // Meters from Location.distanceBetween, truncated toward zero.
        return (int) results[0];
    }
}
