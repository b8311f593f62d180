/*
 * Supplies the ViewInterceptor that InflaterFactories reads again for every view it creates.
 */
package com.garrorix.android.api.inflater;

public interface ViewInterceptorSource {
    ViewInterceptor getViewInterceptor();
}
