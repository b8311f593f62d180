/*
 * The class adds no behaviour: it inflates nothing itself, and its three constructors only
 * delegate to FrameLayout's, so subclasses must add their own children.
 */
package com.garrorix.android.ui.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the app's compound views that inflate their children into themselves.
 */
public class BaseLayout extends FrameLayout {

    public BaseLayout(Context context) {
        super(context);
    }

    public BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
