/*
 * Vibrates the device for a given time, or 100 ms in the short form. Nothing happens when the app
 * lacks the vibrate permission.
 */
package com.garrorix.highgarden.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Vibrator;

public class VibrateUtils {

    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (hasVibratePermission(context)) {
            vibrator.vibrate(milliseconds);
        }
    }

    public static void vibrateShort(Context context) {
        vibrate(context, 100L);
    }

    private static boolean hasVibratePermission(Context context) {
        // Checks the permission for this process's own pid and uid.
        return context.checkPermission(Manifest.permission.VIBRATE, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
