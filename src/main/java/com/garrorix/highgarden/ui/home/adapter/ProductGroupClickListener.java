/*
 * Captures a product's tab and three indices at bind time. On click it hands them, together with
 * the clicked view, to the static bindTracking method of the product group view holder, which
 * resolves and starts the navigation.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.RuleGroupSingleLine1StyledModel;

final class ProductGroupClickListener implements View.OnClickListener {
  private final EnjoyLinkRouter enjoyLinkRouter;
  private final RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab tab;
  /**
   * index, subIndex and productIndex are passed through unchanged. No one-based conversion happens
   * here, so any offset is applied inside bindTracking.
   */
  private final int index;
  private final int subIndex;
  private final int productIndex;
  private ProductGroupClickListener(EnjoyLinkRouter enjoyLinkRouter, RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab tab, int index, int subIndex, int productIndex) {
    this.enjoyLinkRouter = enjoyLinkRouter;
    this.tab = tab;
    this.index = index;
    this.subIndex = subIndex;
    this.productIndex = productIndex;
  }

  public static View.OnClickListener create(EnjoyLinkRouter enjoyLinkRouter, RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab tab, int index, int subIndex, int productIndex) {
    return new ProductGroupClickListener(enjoyLinkRouter, tab, index, subIndex, productIndex);
  }

  @Override
  public void onClick(View view) {
    RuleGroupSingleLineAdapterDelegate.ProductGroupAdapter.ProductGroupViewHolder.bindTracking(enjoyLinkRouter, tab, index, subIndex, productIndex, view);
  }
}
