/*
 * Holds one ApiContext for the whole app; getApiContext returns null until setApiContext has been
 * called.
 */
package com.garrorix.android.api;

/**
 * Application-wide loader handle; the application gives it the ApiContext once at start.
 */
public class ImageGridAdapter {

    private ApiContext apiContext;

    public void setApiContext(ApiContext apiContext) {
        this.apiContext = apiContext;
    }

    public ApiContext getApiContext() {
        return apiContext;
    }
}
