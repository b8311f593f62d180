package com.garrorix.android.api.inflater;

import android.util.AttributeSet;
import android.view.View;

/**
 * Sees every view the activity's inflater creates, after its styler has run.
 */
public interface ViewInterceptor {

    ViewInterceptor NONE = new ViewInterceptor() {
        @Override
        public void intercept(View view, AttributeSet attrs) {
        }
    };

    void intercept(View view, AttributeSet attrs);

    interface StylerSource {
        ViewStyler.Factory getStylerFactory();
    }
}
