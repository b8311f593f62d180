/*
 * Forwards a click to the static UserPassAdapter.UserPassViewHolder.onPurchaseClick with the
 * holder, ProductListItem and UserPass captured by create, plus the clicked view.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;

import com.garrorix.highgarden.data.api.model.pass.ProductListItem;
import com.garrorix.highgarden.data.api.model.pass.UserPass;

final class UserPassPurchaseClickListener implements View.OnClickListener {
  private final UserPassAdapter.UserPassViewHolder holder;
  private final ProductListItem item;
  private final UserPass pass;

  private UserPassPurchaseClickListener(UserPassAdapter.UserPassViewHolder holder, ProductListItem item, UserPass pass) {
    this.holder = holder;
    this.item = item;
    this.pass = pass;
  }

  /**
   * Item and pass are fixed at creation, so rebinding the holder to other data needs a new
   * listener; the private constructor makes this the only way to build one.
   */
  public static View.OnClickListener create(UserPassAdapter.UserPassViewHolder holder, ProductListItem item, UserPass pass) {
    return new UserPassPurchaseClickListener(holder, item, pass);
  }

  @Override
  public void onClick(View view) {
    UserPassAdapter.UserPassViewHolder.onPurchaseClick(holder, item, pass, view);
  }
}
