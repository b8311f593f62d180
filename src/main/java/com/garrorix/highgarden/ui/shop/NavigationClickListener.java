/*
 * Handles clicks on the toolbar's navigation icon by forwarding every click to the shop detail
 * activity's back handling, so the up arrow behaves like the system back key.
 */
package com.garrorix.highgarden.ui.shop;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {

    private final ShopDetailActivity activity;

    private NavigationClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ShopDetailActivity activity) {
        return new NavigationClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
