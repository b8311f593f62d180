/*
 * The class adds no behaviour: its three constructors only delegate to RelativeLayout's, so
 * inflating from XML and building in code both work exactly as for a plain RelativeLayout.
 */
package com.garrorix.android.trace.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A relative layout for tracked content; its views are marked through ViewTracker.
 */
public class TraceRelativeLayout extends RelativeLayout {

    public TraceRelativeLayout(Context context) {
        super(context);
    }

    public TraceRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TraceRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
