/*
 * Toolbar navigation listener that holds its InviteActivity and treats every click as a back
 * press; create hands it out typed only as View.OnClickListener.
 */
package com.garrorix.highgarden.ui.share.invite;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {

    private final InviteActivity activity;

    private NavigationClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(InviteActivity activity) {
        return new NavigationClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
