package com.garrorix.android.api;

import javax.inject.Inject;

/**
 * The application's data loader: the application hands it the tracking context once at start.
 */
public class ImageGridAdapter {

    private ApiContext apiContext;

    @Inject
    public ImageGridAdapter() {
    }

    public void setApiContext(ApiContext apiContext) {
        this.apiContext = apiContext;
    }
}
