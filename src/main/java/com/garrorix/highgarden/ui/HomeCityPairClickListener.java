/*
 * Works like the single-city click listener but carries two GarrorixCity values, city and
 * destinationCity. On click it passes both, with the captured dialog and the clicked view, to
 * HomeActivity.access$7600.
 */
package com.garrorix.highgarden.ui;

import android.app.Dialog;
import android.view.View;

import com.garrorix.highgarden.data.api.model.GarrorixCity;

final class HomeCityPairClickListener implements View.OnClickListener {
    private final HomeActivity activity;
    private final GarrorixCity city;
    private final GarrorixCity destinationCity;
    private final Dialog dialog;

    private HomeCityPairClickListener(HomeActivity activity, GarrorixCity city, GarrorixCity destinationCity, Dialog dialog) {
        this.activity = activity;
        this.city = city;
        this.destinationCity = destinationCity;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(HomeActivity activity, GarrorixCity city, GarrorixCity destinationCity, Dialog dialog) {
        return new HomeCityPairClickListener(activity, city, destinationCity, dialog);
    }

    @Override
    public void onClick(View view) {
        // city precedes destinationCity here, the same order the constructor and create take them,
        // so swapping arguments at a call site swaps their roles.
        HomeActivity.access$7600(activity, city, destinationCity, dialog, view);
    }
}
