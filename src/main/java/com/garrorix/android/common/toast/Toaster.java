/*
 * Shows short toasts built from text, from a string resource, or from text at a chosen gravity and
 * offsets, always through the application context.
 */
package com.garrorix.android.common.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts with the application context.
 */
public class Toaster {

    private final Context context;

    public Toaster(Context context) {
        // Holding the application context instead of the passed one keeps a Toaster from pinning
        // an activity after it ends.
        this.context = context.getApplicationContext();
    }

    public void show(CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void show(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the text at the given gravity and offsets.
     */
    public void show(CharSequence text, int gravity, int xOffset, int yOffset) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
