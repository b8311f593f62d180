/*
 * The class adds no behaviour: each of the three constructors only delegates to the matching
 * FrameLayout constructor, so it acts as a plain FrameLayout.
 */
package com.garrorix.android.ui.widget.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of list footer views.
 */
public class BaseFooterView extends FrameLayout {

    public BaseFooterView(Context context) {
        super(context);
    }

    public BaseFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
