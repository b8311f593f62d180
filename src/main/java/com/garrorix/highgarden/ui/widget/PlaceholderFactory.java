/*
 * Static entry point that returns a new PlaceholderDrawable for the given context on each call.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class PlaceholderFactory {

    public static Drawable createPlaceholder(Context context) {
        return PlaceholderDrawable.create(context);
    }
}
