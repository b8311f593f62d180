/*
 * Forwards a click to the static UserPassAdapter.UserPassViewHolder.onItemClick with the holder
 * and ProductListItem captured by create.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;

import com.garrorix.highgarden.data.api.model.pass.ProductListItem;

final class UserPassItemClickListener implements View.OnClickListener {
  private final UserPassAdapter.UserPassViewHolder holder;
  private final ProductListItem item;

  private UserPassItemClickListener(UserPassAdapter.UserPassViewHolder holder, ProductListItem item) {
    this.holder = holder;
    this.item = item;
  }

  /**
   * The item is fixed when the listener is made, so a holder bound to a different item needs a
   * fresh listener.
   */
  public static View.OnClickListener create(UserPassAdapter.UserPassViewHolder holder, ProductListItem item) {
    return new UserPassItemClickListener(holder, item);
  }

  @Override
  public void onClick(View view) {
    UserPassAdapter.UserPassViewHolder.onItemClick(holder, item, view);
  }
}
