/*
 * Handles a tap on one banner page by having the adapter's link router build an intent from that
 * banner's link and starting it from the tapped view's context. The adapter creates one listener
 * per page.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.view.View;

import com.garrorix.highgarden.data.api.model.rule.RuleGroupBanner.BannerProduct;

final class BannerClickListener implements View.OnClickListener {

  private final BannerPagerAdapter adapter;
  private final BannerProduct product;

  private BannerClickListener(BannerPagerAdapter adapter, BannerProduct product) {
    this.adapter = adapter;
    this.product = product;
  }

  public static View.OnClickListener create(BannerPagerAdapter adapter, BannerProduct product) {
    return new BannerClickListener(adapter, product);
  }

  @Override
  public void onClick(View v) {
    v.getContext().startActivity(adapter.linkNavigator.resolveDefault(product.enjoyUrl()));
  }
}
