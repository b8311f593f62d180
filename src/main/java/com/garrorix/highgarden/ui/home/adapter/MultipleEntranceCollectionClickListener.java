/*
 * Click listener for one collection entry in a multiple-entrance section. It remembers the section
 * adapter and the entry position, and forwards both, with the clicked view, to the adapter's
 * static onCollectionClick.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

final class MultipleEntranceCollectionClickListener implements View.OnClickListener {

  /**
   * Captured at creation and final, so the listener reports the position the entry had when it was
   * bound.
   */
  private final int position;
  private final MultipleEntranceCollectionAdapterDelegate.MultipleEntranceSectionAdapter adapter;

  private MultipleEntranceCollectionClickListener(
      MultipleEntranceCollectionAdapterDelegate.MultipleEntranceSectionAdapter adapter,
      int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(
      MultipleEntranceCollectionAdapterDelegate.MultipleEntranceSectionAdapter adapter,
      int position) {
    return new MultipleEntranceCollectionClickListener(adapter, position);
  }

  @Override
  public void onClick(
      View view) {
    final MultipleEntranceCollectionAdapterDelegate.MultipleEntranceSectionAdapter adapter = this.adapter;
    final int position = this.position;
    MultipleEntranceCollectionAdapterDelegate.MultipleEntranceSectionAdapter.onCollectionClick(adapter, position, view);
  }
}
