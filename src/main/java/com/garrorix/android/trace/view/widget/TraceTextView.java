/*
 * The class adds no behaviour: each of the three constructors passes its arguments straight to the
 * matching TextView constructor, so it acts as a plain TextView.
 */
package com.garrorix.android.trace.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view for tracked content; its views are marked through ViewTracker.
 */
public class TraceTextView extends TextView {

    public TraceTextView(Context context) {
        super(context);
    }

    public TraceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TraceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
