/*
 * Plays scan feedback by calling VibrateUtils.vibrateShort with the given context.
 */
package com.garrorix.highgarden.util;

import android.content.Context;

/**
 * Tells the user a code was read: a short vibration.
 */
public final class ScanFeedback {

    private ScanFeedback() {
    }

    public static void play(Context context) {
        VibrateUtils.vibrateShort(context);
    }
}
