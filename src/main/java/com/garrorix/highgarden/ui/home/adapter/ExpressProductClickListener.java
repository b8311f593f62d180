/*
 * Handles a tap on an express recommended-product card by opening the product's link. onClick asks
 * the owning delegate's EnjoyLinkRouter to resolve the model's enjoyUrl together with analytics
 * properties. It then starts the resulting Intent from the tapped view's Context.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.data.api.model.home.RecommendProductStyledModel;

final class ExpressProductClickListener
    implements View.OnClickListener {
  /**
   * Held only so its enjoyLinker can be reached at click time.
   */
  private final RecommendProductExpressAdapterDelegate delegate;
  private final RecommendProductStyledModel model;

  private ExpressProductClickListener(
      RecommendProductExpressAdapterDelegate delegate,
      RecommendProductStyledModel model) {
    this.delegate = delegate;
    this.model = model;
  }

  public static View.OnClickListener create(RecommendProductExpressAdapterDelegate delegate,
      RecommendProductStyledModel model) {
    return new ExpressProductClickListener(delegate, model);
  }

  @Override
  public void onClick(View v) {
    // Model positions are zero-based and are reported one-based: parentPosition 0 and position 2
    // become pos 1 and h_pos 3.
    v.getContext().startActivity(delegate.enjoyLinker.resolve(model.enjoyUrl(),
        EnjoyLinkParams.builder()
            .addProperty(PropertyFactory.builderFor("pos").ofInt(model.parentPosition() + 1))
            .addProperty(PropertyFactory.builderFor("h_pos").ofInt(model.position() + 1))
            .addProperty(PropertyFactory.builderFor("card_id").ofInt(model.styleId()))
            .addProperty(PropertyFactory.builderFor("style").ofString(model.identifier()))
            .addProperty(PropertyFactory.builderFor("enjoy_url").ofString(model.enjoyUrl()))
            .build()
    ));
  }
}
