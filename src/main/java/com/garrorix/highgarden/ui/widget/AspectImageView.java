/*
 * The one-argument constructor passes null attributes to the two-argument one, which only calls
 * ImageView's constructor; no measuring is overridden in this class.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Base image view for views that set their own height from their width in onMeasure.
 */
public class AspectImageView extends ImageView {

    public AspectImageView(Context context) {
        this(context, null);
    }

    public AspectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
