/*
 * Click listener for the license row in RestaurantBasicInfoView. It captures the info view and the
 * license URL when created, and forwards every click, together with the clicked View, to
 * RestaurantBasicInfoView.handleLicenseClick.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.view.View;

final class LicenseClickListener implements View.OnClickListener {
  private final RestaurantBasicInfoView view;
  private final String licenseUrl;

  private LicenseClickListener(RestaurantBasicInfoView view, String licenseUrl) {
    this.view = view;
    this.licenseUrl = licenseUrl;
  }

  public static View.OnClickListener create(RestaurantBasicInfoView view, String licenseUrl) {
    return new LicenseClickListener(view, licenseUrl);
  }

  @Override
  public void onClick(View view) {
    // this.view is the info view captured at creation, while the parameter named view is the
    // clicked row, so the two names shadow each other here.
    RestaurantBasicInfoView.handleLicenseClick(this.view, licenseUrl, view);
  }
}
