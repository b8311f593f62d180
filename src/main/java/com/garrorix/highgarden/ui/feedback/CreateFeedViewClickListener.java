/*
 * Forwards view clicks, with the clicked View, to CreateFeedActivity.onViewClicked for the
 * activity captured at creation.
 */
package com.garrorix.highgarden.ui.feedback;

import android.view.View;

final class CreateFeedViewClickListener implements View.OnClickListener {


    private final CreateFeedActivity activity;

    private CreateFeedViewClickListener(CreateFeedActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new listener bound to the given activity.
     */
    public static View.OnClickListener create(CreateFeedActivity activity) {
        return new CreateFeedViewClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        CreateFeedActivity.onViewClicked(activity, v);
    }
}
