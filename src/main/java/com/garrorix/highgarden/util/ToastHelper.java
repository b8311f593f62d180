package com.garrorix.highgarden.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helper
 */
public class ToastHelper {
    private Context context;

    /**
     * The given context is used for every toast. Both methods show a short toast, and show takes
     * a string resource id.
     */
    public ToastHelper(Context context) {
        this.context = context;
    }

    public void show(String hint) {
        Toast.makeText(context, hint, Toast.LENGTH_SHORT).show();
    }

    public void show(int hint) {
        Toast.makeText(context, hint, Toast.LENGTH_SHORT).show();
    }
}
