/*
 * Builds dial and view intents from strings and routes both through start, which adds the new-task
 * flag when needed before starting the activity.
 */
package com.garrorix.android.network.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts system activities; ActivityNotFoundException reaches the caller.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Opens the dialer with the number filled in; nothing is called without the user.
     */
    public static void dial(Context context, String phoneNumber) {
        // The number is appended as given after the tel: scheme, with no encoding; for example,
        // "123" becomes tel:123.
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * Views the uri with whatever app handles it.
     */
    public static void open(Context context, String uri) {
        // Uri.parse does not validate the string, so even a malformed uri yields an intent;
        // whether any app can handle it decides if start throws.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    private static void start(Context context, Intent intent) {
        // A context that is no activity needs a new task to start one.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
