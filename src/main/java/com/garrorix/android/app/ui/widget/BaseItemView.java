/*
 * An ImageView with the three standard view constructors, so it can be built in code or inflated
 * from XML, where the two-argument form receives the layout's attributes.
 */
package com.garrorix.android.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Base of list item views; the pooled order item views are image views.
 */
public class BaseItemView extends ImageView {

    public BaseItemView(Context context) {
        super(context);
    }

    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
