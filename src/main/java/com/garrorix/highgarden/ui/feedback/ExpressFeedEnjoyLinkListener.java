/*
 * On onBound, calls ExpressFeedActivity.onEnjoyLinkBound for the activity captured at creation.
 */
package com.garrorix.highgarden.ui.feedback;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class ExpressFeedEnjoyLinkListener implements EnjoyLinkBinder.BindCallback {


    private final ExpressFeedActivity activity;

    private ExpressFeedEnjoyLinkListener(ExpressFeedActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new callback bound to the given activity.
     */
    public static EnjoyLinkBinder.BindCallback create(ExpressFeedActivity activity) {
        return new ExpressFeedEnjoyLinkListener(activity);
    }

    @Override
    public void onBound() {
        ExpressFeedActivity.onEnjoyLinkBound(activity);
    }
}
