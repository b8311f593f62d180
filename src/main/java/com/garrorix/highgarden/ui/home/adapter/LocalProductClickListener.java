/*
 * Opens the linked page when a local recommended-product card is tapped. The owning delegate's
 * EnjoyLinkRouter turns the model's enjoyUrl plus tracking properties into an Intent, which is
 * started from the clicked view's Context.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.data.api.model.home.RecommendProductStyledModel;

final class LocalProductClickListener
    implements View.OnClickListener {
  /**
   * Kept only so its enjoyLinker can be read when the click happens.
   */
  private final RecommendProductLocalAdapterDelegate delegate;
  private final RecommendProductStyledModel model;

  private LocalProductClickListener(RecommendProductLocalAdapterDelegate delegate,
      RecommendProductStyledModel model) {
    this.delegate = delegate;
    this.model = model;
  }

  public static View.OnClickListener create(RecommendProductLocalAdapterDelegate delegate,
      RecommendProductStyledModel model) {
    return new LocalProductClickListener(delegate, model);
  }

  @Override
  public void onClick(View v) {
    // The model is the one captured at bind time. Both positions get 1 added, so a position of 0
    // is sent as h_pos 1.
    v.getContext().startActivity(delegate.enjoyLinker.resolve(
        model.enjoyUrl(),
        EnjoyLinkParams
            .builder()
            .addProperty(PropertyFactory.builderFor("pos").ofInt(model.parentPosition() + 1))
            .addProperty(PropertyFactory.builderFor("h_pos").ofInt(model.position() + 1))
            .addProperty(PropertyFactory.builderFor("card_id").ofInt(model.styleId()))
            .addProperty(PropertyFactory.builderFor("style").ofString(model.identifier()))
            .addProperty(PropertyFactory.builderFor("enjoy_url").ofString(model.enjoyUrl()))
            .build()));
  }
}
