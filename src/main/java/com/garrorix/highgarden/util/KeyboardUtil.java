/*
 * Hides or shows the soft keyboard for a view, using the InputMethodManager from the view's
 * context. Both methods do nothing if the service is unavailable.
 */
package com.garrorix.highgarden.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    public static void hideKeyboard(View target) {
        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token comes from the view, so the view must be attached to a window.
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View target) {
        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED keeps the keyboard up until it is explicitly hidden.
            imm.showSoftInput(target, InputMethodManager.SHOW_FORCED);
        }
    }
}
