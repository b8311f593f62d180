/*
 * Forwards a click on a side-slip photo entrance tab to the entrance item adapter's
 * handleTabClick, together with the tab, its index and the clicked view.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.SideSlipPhotoEntranceStyledModel;

final class SideSlipPhotoEntranceTabClickListener implements View.OnClickListener {
  private final SideSlipPhotoEntranceAdapterDelegate.EntranceItemAdapter delegate;
  private final SideSlipPhotoEntranceStyledModel.EntranceTab tab;
  /**
   * Tab index fixed when the listener is created; a recycled view needs a new listener, or it
   * keeps reporting the old index.
   */
  private final int index;
  private SideSlipPhotoEntranceTabClickListener(SideSlipPhotoEntranceAdapterDelegate.EntranceItemAdapter delegate, SideSlipPhotoEntranceStyledModel.EntranceTab tab, int index) {
    this.delegate = delegate;
    this.tab = tab;
    this.index = index;
  }

  public static View.OnClickListener create(SideSlipPhotoEntranceAdapterDelegate.EntranceItemAdapter delegate, SideSlipPhotoEntranceStyledModel.EntranceTab tab, int index) {
    return new SideSlipPhotoEntranceTabClickListener(delegate, tab, index);
  }

  @Override
  public void onClick(View view) {
    delegate.handleTabClick(tab, index, view);
  }
}
