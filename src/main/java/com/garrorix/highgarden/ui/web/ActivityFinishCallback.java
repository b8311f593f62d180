/*
 * Adapts a link-binding completion callback to a HybridActivity: when binding reports it is bound,
 * the held activity loads its hybrid index page.
 */
package com.garrorix.highgarden.ui.web;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class ActivityFinishCallback implements EnjoyLinkBinder.BindCallback {

    private final HybridActivity activity;

    private ActivityFinishCallback(HybridActivity activity) {
        this.activity = activity;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static EnjoyLinkBinder.BindCallback create(HybridActivity activity) {
        return new ActivityFinishCallback(activity);
    }

    @Override
    public void onBound() {
        activity.loadHybridIndex();
    }
}
