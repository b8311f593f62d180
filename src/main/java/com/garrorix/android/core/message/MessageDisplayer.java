/*
 * Shows a message as a short toast from text or from a string resource, using the application
 * context kept at construction.
 */
package com.garrorix.android.core.message;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages to the user as toasts.
 */
public class MessageDisplayer {

    private final Context context;

    public MessageDisplayer(Context context) {
        // Keeping the application context rather than the given one means an activity passed in is
        // not held after it closes.
        this.context = context.getApplicationContext();
    }

    public void show(CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void show(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
