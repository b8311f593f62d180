/*
 * Dialog cancel listener that remembers a HomeActivity and a GarrorixCity. On cancel it forwards
 * both, together with the cancelled dialog, to HomeActivity.access$7700.
 */
package com.garrorix.highgarden.ui;

import android.content.DialogInterface;

import com.garrorix.highgarden.data.api.model.GarrorixCity;

final class HomeCityCancelListener implements DialogInterface.OnCancelListener {
    private final HomeActivity activity;
    private final GarrorixCity city;

    private HomeCityCancelListener(HomeActivity activity, GarrorixCity city) {
        this.activity = activity;
        this.city = city;
    }

    public static DialogInterface.OnCancelListener create(HomeActivity activity, GarrorixCity city) {
        return new HomeCityCancelListener(activity, city);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Arguments go in the order activity, captured city, then dialog; the city is fixed when
        // create is called.
        HomeActivity.access$7700(activity, city, dialog);
    }
}
