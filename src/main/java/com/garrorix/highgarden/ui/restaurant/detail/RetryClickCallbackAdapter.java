/*
 * When the binder signals onBound, calls the activity's onRetryClick; instances are made only
 * through create, as the constructor is private.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class RetryClickCallbackAdapter implements EnjoyLinkBinder.BindCallback {
    private final RestaurantActivity activity;

    private RetryClickCallbackAdapter(RestaurantActivity activity) {
        this.activity = activity;
    }

    public static EnjoyLinkBinder.BindCallback create(RestaurantActivity activity) {
        return new RetryClickCallbackAdapter(activity);
    }

    @Override
    public void onBound() {
         activity.onRetryClick();
    }
}
