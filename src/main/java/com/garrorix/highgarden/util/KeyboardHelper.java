/*
 * Forwards to KeyboardUtil only when a view is given, so a null is never passed on.
 */
package com.garrorix.highgarden.util;

import android.view.View;

/**
 * Keyboard calls of the login and order screens; a null view (no focused view) is ignored.
 */
public final class KeyboardHelper {

    private KeyboardHelper() {
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            KeyboardUtil.hideKeyboard(view);
        }
    }
}
