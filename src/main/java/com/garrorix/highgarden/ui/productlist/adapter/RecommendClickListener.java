/*
 * Reports a click on a recommended product back to the pager adapter. It passes the product, the
 * page position and the clicked view, and the product and position are fixed when the listener is
 * created.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.aggregation.RuleGroup;

final class RecommendClickListener implements View.OnClickListener {

  private final RecommendAdapterDelegate.RecommendPagerAdapter pagerAdapter;
  private final RuleGroup.RecommendProduct product;
  /**
   * The position is final, so this listener keeps reporting the same position until it is replaced
   * by a new one.
   */
  private final int position;

  private RecommendClickListener(RecommendAdapterDelegate.RecommendPagerAdapter pagerAdapter,
      RuleGroup.RecommendProduct product, int position) {
    this.pagerAdapter = pagerAdapter;
    this.product = product;
    this.position = position;
  }

  public static View.OnClickListener create(RecommendAdapterDelegate.RecommendPagerAdapter pagerAdapter,
      RuleGroup.RecommendProduct product, int position) {
    return new RecommendClickListener(pagerAdapter, product, position);
  }

  @Override
  public void onClick(View v) {
    pagerAdapter.onClickViewHolder(product, position, v);
  }
}
