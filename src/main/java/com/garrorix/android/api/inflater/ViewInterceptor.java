/*
 * Defines the hook that may replace each inflated view, with NONE as the identity. It also defines
 * the StylerSource that InflaterFactories asks for a styler factory on every view.
 */
package com.garrorix.android.api.inflater;

import android.util.AttributeSet;
import android.view.View;

/**
 * Sees every view the layout inflater creates and returns the view to use in its place.
 */
public interface ViewInterceptor {

    ViewInterceptor NONE = new ViewInterceptor() {
        @Override
        public View intercept(View view, AttributeSet attrs) {
            // Returns the same view, so inflation is left unchanged.
            return view;
        }
    };

    View intercept(View view, AttributeSet attrs);

    interface StylerSource {
        ViewStyler.Factory getStylerFactory();
    }
}
