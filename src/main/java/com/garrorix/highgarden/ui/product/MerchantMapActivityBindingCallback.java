/*
 * Callback that finishes setting up MerchantMapActivity once the link data is bound. It closes the
 * activity if no restaurant arrived. Otherwise it fills the toolbar and text views, creates the
 * map view with the saved state, registers the load listener and adds the marker.
 */
package com.garrorix.highgarden.ui.product;

import android.os.Bundle;
import android.view.View;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class MerchantMapActivityBindingCallback implements EnjoyLinkBinder.BindCallback {
  private final MerchantMapActivity activity;
  private final Bundle bundle;

  private MerchantMapActivityBindingCallback(MerchantMapActivity activity, Bundle bundle) {
    this.activity = activity;
    this.bundle = bundle;
  }

  public static EnjoyLinkBinder.BindCallback create(MerchantMapActivity activity, Bundle bundle) {
    return new MerchantMapActivityBindingCallback(activity, bundle);
  }

  @Override
  public void onBound() {
    // Without a restaurant nothing can be shown, so the activity is closed and no map is created.
    if (activity.restaurant == null) {
      activity.finish();
    } else {
      activity.setupToolbar();
      activity.merchantNameView.setText(activity.restaurant.name());
      activity.merchantAddressView.setText(activity.restaurant.address());

      // When there is no business time only the title view is hidden; the value view is not
      // touched.
      if (StringUtils.isEmpty((CharSequence) activity.restaurant.businessTime())) {
        activity.merchantBusinessTimeTitleView.setVisibility(View.GONE);
      } else {
        activity.merchantBusinessTimeView.setText(activity.restaurant.businessTime());
      }

      // Called before getMap, with the activity's saved state, which is null on a fresh start.
      activity.mapView.onCreate(bundle);
      // An existing map is kept, so a second onBound call reuses the same map object.
      if (activity.map == null) {
        activity.map = activity.mapView.getMap();
      }
      // The listener is registered before the marker is added; onMapLoaded later animates the
      // camera.
      activity.map.setOnMapLoadedListener(activity);
      activity.addMapMarker();
    }
  }
}
