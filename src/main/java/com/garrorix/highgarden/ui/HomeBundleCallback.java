/*
 * Holds a HomeActivity and a Bundle until an EnjoyLinkHandler bind completes, then hands both to
 * HomeActivity.access$7100 in onBound.
 */
package com.garrorix.highgarden.ui;

import android.os.Bundle;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkHandler;

final class HomeBundleCallback implements EnjoyLinkHandler.BindCallback {
    private final HomeActivity activity;
    private final Bundle bundle;

    private HomeBundleCallback(HomeActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    public static EnjoyLinkHandler.BindCallback create(HomeActivity activity, Bundle bundle) {
        return new HomeBundleCallback(activity, bundle);
    }

    @Override
    public void onBound() {
        // The bundle passed is the one captured at create time, not one read when onBound fires.
        HomeActivity.access$7100(activity, bundle);
    }
}
