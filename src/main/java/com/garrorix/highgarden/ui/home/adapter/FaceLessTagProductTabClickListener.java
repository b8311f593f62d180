/*
 * Opens a faceless tag product tab's link through the product adapter's enjoyLink router when the
 * tab is clicked.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.FaceLessTagProductStyleModel;

/**
 * Carries only the tab data, with no index. A click opens the data's link from the clicked view's
 * context.
 */
final class FaceLessTagProductTabClickListener implements View.OnClickListener {
  private final FaceLessTagProductAdapterDelegate.ProductAdapter delegate;
  private final FaceLessTagProductStyleModel.TabData data;
  private FaceLessTagProductTabClickListener(FaceLessTagProductAdapterDelegate.ProductAdapter delegate, FaceLessTagProductStyleModel.TabData data) {
    this.delegate = delegate;
    this.data = data;
  }

  public static View.OnClickListener create(FaceLessTagProductAdapterDelegate.ProductAdapter delegate, FaceLessTagProductStyleModel.TabData data) {
    return new FaceLessTagProductTabClickListener(delegate, data);
  }

  @Override
  public void onClick(View view) {
    // resolveDefault receives only the URL, so this navigation carries no position, card or style
    // properties, unlike the banner and category listeners.
    view.getContext().startActivity(delegate.enjoyLink.resolveDefault(data.enjoyUrl()));
  }
}
