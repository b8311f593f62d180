/*
 * Static access to the loading placeholder: both methods return whatever
 * PlaceholderDrawable.create builds for the context, and drawable is an alias of create.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The placeholder image shown while a picture loads.
 */
public final class Placeholders {

    private Placeholders() {
    }

    public static Drawable create(Context context) {
        return PlaceholderDrawable.create(context);
    }

    public static Drawable drawable(Context context) {
        return create(context);
    }
}
