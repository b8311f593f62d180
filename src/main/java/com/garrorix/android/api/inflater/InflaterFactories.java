package com.garrorix.android.api.inflater;

import android.content.Context;
import android.support.v7.app.AppCompatDelegate;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Inflater factories that let AppCompat create the views, then pass each created view to the
 * current styler and interceptor. The sources are asked on every view, so they may change after
 * the factory is installed.
 */
public final class InflaterFactories {

    private InflaterFactories() {
    }

    public static LayoutInflater.Factory2 create(final AppCompatDelegate delegate,
                                                 final ViewInterceptor.StylerSource stylerSource,
                                                 final ViewInterceptorSource interceptorSource) {
        return new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                View view = delegate.createView(parent, name, context, attrs);
                if (view != null) {
                    ViewStyler styler = stylerSource.getStylerFactory().create(name, view);
                    if (styler != null) {
                        styler.style(view, attrs);
                    }
                    interceptorSource.getViewInterceptor().intercept(view, attrs);
                }
                return view;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        };
    }
}
