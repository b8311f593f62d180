/*
 * Opens a banner's link when its view is clicked. It uses the delegate's context and link handler,
 * and tags the navigation with tracking properties taken from the model and the banner's list
 * position.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.data.api.model.home.BannerStyledModel;

final class BannerClickListener implements View.OnClickListener {
  private final BannerAdapterDelegate delegate;
  private final BannerStyledModel model;
  /**
   * Zero-based index of the banner, fixed when the listener is created.
   */
  private final int position;

  private BannerClickListener(BannerAdapterDelegate delegate, BannerStyledModel model, int position) {
    this.delegate = delegate;
    this.model = model;
    this.position = position;
  }

  public static View.OnClickListener create(BannerAdapterDelegate delegate, BannerStyledModel model, int position) {
    return new BannerClickListener(delegate, model, position);
  }

  @Override
  public void onClick(View view) {
    // The resolved result is started from the delegate's stored context, not the clicked view's.
    // pos is one-based, so position 0 reports 1. h_pos is always 1 here, and the model URL is
    // passed both as the target and as the enjoy_url property.
    delegate.context.startActivity(delegate.linkHandler.resolve(model.enjoyUrl(),
        EnjoyLinkParams.builder()
            .addProperty(PropertyFactory.builderFor("pos").ofInt(position + 1))
            .addProperty(PropertyFactory.builderFor("h_pos").ofInt(1))
            .addProperty(PropertyFactory.builderFor("card_id").ofInt(model.styleId()))
            .addProperty(PropertyFactory.builderFor("style").ofString(model.identifier()))
            .addProperty(PropertyFactory.builderFor("enjoy_url").ofString(model.enjoyUrl()))
            .build()));
  }
}
