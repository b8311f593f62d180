/*
 * Runs when deep-link binding completes: it sets up the activity's views, attaches the activity to
 * its presenter and starts the first load, in that order.
 */
package com.garrorix.highgarden.ui.shop;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class ShopDetailReadyListener implements EnjoyLinkBinder.BindCallback {
    private final ShopDetailActivity activity;

    private ShopDetailReadyListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    public static EnjoyLinkBinder.BindCallback create(ShopDetailActivity activity) {
        return new ShopDetailReadyListener(activity);
    }

    @Override
    public void onBound() {
        activity.setupViews();
        // refresh issues a request right away, so the view is attached before it.
        activity.presenter.attachView(activity);
        activity.refresh();
    }
}
