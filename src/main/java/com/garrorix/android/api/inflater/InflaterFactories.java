/*
 * Builds a LayoutInflater.Factory2 that lets AppCompat create each view and then passes the view
 * the interceptor returns through the styler chosen for it. Both sources are read again for every
 * view rather than once at creation, so a new interceptor or styler factory takes effect on the
 * next inflation.
 */
package com.garrorix.android.api.inflater;

import android.content.Context;
import android.support.v7.app.AppCompatDelegate;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The layout inflater factory of an activity: AppCompat creates each view, then the source's
 * interceptor and styler see it. The sources are asked on every view, so they may change later.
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
                // A null from AppCompat is passed on, so the LayoutInflater creates the view
                // itself, and neither the interceptor nor a styler sees that view.
                if (view == null) {
                    return null;
                }
                // The styler is picked for the view the interceptor returns, which may not be the
                // view AppCompat created.
                view = interceptorSource.getViewInterceptor().intercept(view, attrs);
                ViewStyler styler = stylerSource.getStylerFactory().create(view);
                if (styler != null) {
                    styler.style(view, attrs);
                }
                return view;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                // The older Factory entry point has no parent, so it runs the same path with a
                // null parent.
                return onCreateView(null, name, context, attrs);
            }
        };
    }
}
