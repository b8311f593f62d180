/*
 * Click listener tied to one view holder and one adapter position. It forwards each click, with
 * the clicked view, to the holder's static onItemClick handler. Instances come only from create,
 * because the constructor is private.
 */
package com.garrorix.highgarden.ui.widget;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

  private final ProductListItemViewHolder holder;
  private final int position;

  private ItemClickListener(ProductListItemViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  public static View.OnClickListener create(ProductListItemViewHolder viewHolder, int position) {
    return new ItemClickListener(viewHolder, position);
  }

  @Override public void onClick(View view) {
    ProductListItemViewHolder.onItemClick(holder, position, view);
  }
}
