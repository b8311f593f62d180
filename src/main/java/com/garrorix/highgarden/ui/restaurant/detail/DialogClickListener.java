/*
 * Routes a dialog click to the activity's onDialogItemClick, handing over the list captured at
 * creation along with the dialog and the which value the dialog reports.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import android.content.DialogInterface;

import java.util.List;

final class DialogClickListener implements DialogInterface.OnClickListener {

    private final RestaurantActivity activity;
    /**
     * Stored as passed, not copied.
     */
    private final List list;

    private DialogClickListener(RestaurantActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    public static DialogInterface.OnClickListener create(RestaurantActivity activity, List list) {
        return new DialogClickListener(activity, list);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
           activity.onDialogItemClick(list, dialog, which);
    }
}
