/*
 * Passes the insets it receives to LinearLayout unchanged and gives back LinearLayout's result,
 * after writing their string form to the log. Layout is the same as a plain LinearLayout.
 */
package com.garrorix.highgarden.ui.living;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that logs the system window insets it receives.
 */
public class InsetLinearLayout extends LinearLayout {

    public InsetLinearLayout(Context context) {
        super(context);
    }

    public InsetLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InsetLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        timber.log.Timber.d("insets: %s", insets);
        // Returning the result of super lets the parent see the same consumed or not consumed
        // answer.
        return super.fitSystemWindows(insets);
    }
}
