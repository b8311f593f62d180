/*
 * Adapts a NineCellTabAdapter to BaseViewHolder's item-click callback. Each onItemClick forwards
 * the clicked view and its adapter position, unchanged, to the static
 * NineCellTabAdapter.handleItemClick along with the adapter given at creation.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.ui.base.BaseViewHolder;

final class NineCellItemClickListener
    implements BaseViewHolder.OnItemClickListener {
  private final NineCellAdapterDelegate.NineCellTabAdapter clickListener;

  private NineCellItemClickListener(NineCellAdapterDelegate.NineCellTabAdapter clickListener) {
    this.clickListener = clickListener;
  }

  public static BaseViewHolder.OnItemClickListener create(
      NineCellAdapterDelegate.NineCellTabAdapter clickListener) {
    return new NineCellItemClickListener(clickListener);
  }

  @Override
  public void onItemClick(View v, int adapterPosition) {
    NineCellAdapterDelegate.NineCellTabAdapter.handleItemClick(clickListener, v, adapterPosition);
  }
}
