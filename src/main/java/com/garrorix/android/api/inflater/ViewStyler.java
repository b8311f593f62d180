/*
 * Pairs a styler that changes an inflated view with a factory that picks one styler per view;
 * InflaterFactories skips styling whenever the factory returns null.
 */
package com.garrorix.android.api.inflater;

import android.util.AttributeSet;
import android.view.View;

/**
 * Styles a view right after the layout inflater created it.
 */
public interface ViewStyler {

    void style(View view, AttributeSet attrs);

    /**
     * Picks the styler for a view, or null to leave the view as inflated.
     */
    interface Factory {

        /**
         * Returns null for every view, so nothing is styled.
         */
        Factory NONE = new Factory() {
            @Override
            public ViewStyler create(View view) {
                return null;
            }
        };

        ViewStyler create(View view);
    }
}
