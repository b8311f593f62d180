package com.garrorix.android.api.inflater;

import android.util.AttributeSet;
import android.view.View;

/**
 * Styles a view right after it is inflated.
 */
public interface ViewStyler {

    void style(View view, AttributeSet attrs);

    /**
     * Hands out the styler for a view, or null when the view keeps its inflated style.
     */
    interface Factory {
        Factory NONE = new Factory() {
            @Override
            public ViewStyler create(String name, View view) {
                return null;
            }
        };

        ViewStyler create(String name, View view);
    }
}
