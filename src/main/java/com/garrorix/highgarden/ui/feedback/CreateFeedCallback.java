/*
 * Bind callback that forwards to CreateFeedActivity.onEnjoyLinkBound for the activity it was
 * created with, once EnjoyLinkBinder calls onBound.
 */
package com.garrorix.highgarden.ui.feedback;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class CreateFeedCallback implements EnjoyLinkBinder.BindCallback {
    private final CreateFeedActivity activity;

    private CreateFeedCallback(CreateFeedActivity activity) {
        this.activity = activity;
    }

    public static EnjoyLinkBinder.BindCallback create(CreateFeedActivity activity) {
        return new CreateFeedCallback(activity);
    }

    @Override
    public void onBound() {
        CreateFeedActivity.onEnjoyLinkBound(activity);
    }
}
