/*
 * Passes a tab click to OperationEntranceViewHolder.handleTabClick in
 * NewOperationEntranceAdapterDelegate, along with the holder, a view and the tab fixed at
 * creation. The tab type here is NewOperationEntranceStyledModel's OperationEntranceTab, not the
 * one from OperationEntranceStyledModel.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.NewOperationEntranceStyledModel.OperationEntranceTab;
import com.garrorix.highgarden.ui.home.adapter.NewOperationEntranceAdapterDelegate.OperationEntranceViewHolder;

final class OperationEntranceTabClickListener implements View.OnClickListener {
  private final OperationEntranceViewHolder holder;
  /**
   * Stored at creation and passed alongside the clicked view v; the two need not be the same view.
   */
  private final View view;
  private final OperationEntranceTab tab;

  private OperationEntranceTabClickListener(
      OperationEntranceViewHolder holder,
      View view,
      OperationEntranceTab tab) {
    this.holder = holder;
    this.view = view;
    this.tab = tab;
  }

  public static View.OnClickListener create(OperationEntranceViewHolder holder,
      View view,
      OperationEntranceTab tab) {
    return new OperationEntranceTabClickListener(holder, view, tab);
  }

  @Override
  public void onClick(View v) {
    NewOperationEntranceAdapterDelegate.OperationEntranceViewHolder
        .handleTabClick(holder, view, tab, v);
  }
}
