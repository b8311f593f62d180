/*
 * Delivers the deal load for the purchase success screen. On success it stores the deal, switches
 * from loading to content and draws it. On any network or server failure it leaves the deal field
 * untouched and shows the activity's error layout.
 */
package com.garrorix.highgarden.ui.purchase;

import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;

/**
 * Both failure kinds show the same error layout, and retry restarts the load.
 */
class PurchaseSuccessDealObserver extends GarrorixApiObserver<GarrorixDeal> {
  final PurchaseSuccessActivity activity;

  PurchaseSuccessDealObserver(PurchaseSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNetworkException(NetworkException e) {
    activity.showNetworkError();
  }

  @Override
  public void onServerException(ServerException e) {
    activity.showNetworkError();
  }

  @Override
  public void onSuccess(GarrorixDeal deal) {
    // The deal is stored before showDeal runs, because showDeal reads the field rather than a
    // parameter.
    activity.deal = deal;
    activity.showContent();
    activity.showDeal();
  }
}
