/*
 * Click listener tied to one city and one Dialog; a click forwards the activity, that city, the
 * dialog and the clicked view to HomeActivity.access$7500.
 */
package com.garrorix.highgarden.ui;

import android.app.Dialog;
import android.view.View;

import com.garrorix.highgarden.data.api.model.GarrorixCity;

final class HomeCityClickListener implements View.OnClickListener {
    private final HomeActivity activity;
    private final GarrorixCity city;
    /**
     * The Dialog is captured at creation rather than found from the clicked view, so the handler
     * always gets the dialog this listener was built for.
     */
    private final Dialog dialog;

    private HomeCityClickListener(HomeActivity activity, GarrorixCity city, Dialog dialog) {
        this.activity = activity;
        this.city = city;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(HomeActivity activity, GarrorixCity city, Dialog dialog) {
        return new HomeCityClickListener(activity, city, dialog);
    }

    @Override
    public void onClick(View view) {
        HomeActivity.access$7500(activity, city, dialog, view);
    }
}
