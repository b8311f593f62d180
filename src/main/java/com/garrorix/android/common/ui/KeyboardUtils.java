/*
 * Static helpers that reach the InputMethodManager through the view's own context; hideKeyboard
 * closes input for the view's window, while both show methods first focus the view and differ only
 * in the flag they pass.
 */
package com.garrorix.android.common.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view; a null view is ignored.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        // The window token ties the request to the window the view is attached to; flags of 0 set
        // no extra hide conditions.
        imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Focuses the view and asks for the keyboard.
     */
    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Focus comes first so that the view being shown input for is the focused one.
        view.requestFocus();
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Like showKeyboard, but asks for the keyboard even without an explicit user request.
     */
    public static void forceShowKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        imm(view).showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
