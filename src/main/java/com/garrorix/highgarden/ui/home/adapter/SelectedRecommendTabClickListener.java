/*
 * Forwards a click on a selected-recommend tab to the item adapter's handleTabClick, with the tab
 * and its index fixed at creation plus the clicked view.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.SelectedRecommendStyledModel;

final class SelectedRecommendTabClickListener implements View.OnClickListener {
  private final SelectedRecommendAdapterDelegate.RecommendItemAdapter delegate;
  private final SelectedRecommendStyledModel.RecommendTab tab;
  /**
   * Index passed through unchanged; this listener applies no offset, so any conversion happens in
   * handleTabClick.
   */
  private final int index;
  private SelectedRecommendTabClickListener(SelectedRecommendAdapterDelegate.RecommendItemAdapter delegate, SelectedRecommendStyledModel.RecommendTab tab, int index) {
    this.delegate = delegate;
    this.tab = tab;
    this.index = index;
  }

  public static View.OnClickListener create(SelectedRecommendAdapterDelegate.RecommendItemAdapter delegate, SelectedRecommendStyledModel.RecommendTab tab, int index) {
    return new SelectedRecommendTabClickListener(delegate, tab, index);
  }

  @Override
  public void onClick(View view) {
    delegate.handleTabClick(tab, index, view);
  }
}
