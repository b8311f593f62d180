/*
 * Routes a dialog click to the activity's onListDialogItemClick, passing the list captured at
 * creation, the dialog and the which value it reports; it works like DialogClickListener but calls
 * a different handler.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import android.content.DialogInterface;

import java.util.List;

final class ListDialogClickListener implements DialogInterface.OnClickListener {

    private final RestaurantActivity activity;
    private final List list;

    private ListDialogClickListener(RestaurantActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    public static DialogInterface.OnClickListener create(RestaurantActivity activity, List list) {
        return new ListDialogClickListener(activity, list);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
         activity.onListDialogItemClick(list, dialog, which);
    }
}
