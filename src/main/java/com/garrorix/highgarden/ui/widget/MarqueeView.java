/*
 * A ViewFlipper whose children are replaced wholesale from a MarqueeFactory; flipping itself is
 * left to ViewFlipper.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

/**
 * Flips through the views a MarqueeFactory built, one at a time.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the shown views with the factory's current views.
     */
    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        // Removing first means a new factory, or the same one again, replaces the children instead
        // of adding to them. Views are added in the order getViews gives them.
        removeAllViews();
        for (View view : factory.getViews()) {
            addView(view);
        }
    }
}
