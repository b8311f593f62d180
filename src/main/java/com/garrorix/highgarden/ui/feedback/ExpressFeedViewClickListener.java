/*
 * Forwards view clicks, with the clicked View, to ExpressFeedActivity.onViewClicked for the
 * activity captured at creation.
 */
package com.garrorix.highgarden.ui.feedback;

import android.view.View;

final class ExpressFeedViewClickListener implements View.OnClickListener {


    private final ExpressFeedActivity activity;

    private ExpressFeedViewClickListener(ExpressFeedActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new listener bound to the given activity.
     */
    public static View.OnClickListener create(ExpressFeedActivity activity) {
        return new ExpressFeedViewClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        ExpressFeedActivity.onViewClicked(activity, v);
    }
}
