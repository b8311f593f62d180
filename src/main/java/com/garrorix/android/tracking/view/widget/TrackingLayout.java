/*
 * The class adds no behaviour: each of the three constructors passes its arguments straight to the
 * matching FrameLayout constructor, so it acts as a plain FrameLayout.
 */
package com.garrorix.android.tracking.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame layout for tracked content; its views are marked through ViewTracker.
 */
public class TrackingLayout extends FrameLayout {

    public TrackingLayout(Context context) {
        super(context);
    }

    public TrackingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
