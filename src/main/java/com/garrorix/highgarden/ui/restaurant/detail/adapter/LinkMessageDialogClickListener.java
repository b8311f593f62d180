/*
 * Dialog listener that passes the activity, a list fixed at creation, the dialog and the chosen
 * index to the static LinkMessageHolder.handleDialogClick.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.content.DialogInterface;

import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;

import java.util.List;

final class LinkMessageDialogClickListener implements DialogInterface.OnClickListener {

    private final RestaurantActivity activity;
    private final List list;

    private LinkMessageDialogClickListener(RestaurantActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    public static DialogInterface.OnClickListener create(RestaurantActivity activity, List list) {
        return new LinkMessageDialogClickListener(activity, list);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // i is the index the dialog reports for the choice. Mapping it to an entry of list is left
        // to handleDialogClick.
        LinkMessageAdapter.LinkMessageHolder.handleDialogClick(activity, list, dialogInterface, i);
    }

}
