/*
 * Binds the two view groups of a MenuHeaderLayout into its fields; no click listeners are
 * attached. unbind nulls both fields again. A missing id makes bind fail through findRequiredView.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class MenuHeaderLayout$$ViewBinder<T extends MenuHeaderLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.orderMenuHeaderLayout = finder.castView(finder.findRequiredView(source, R.id.order_menu_header_layout, "field 'orderMenuHeaderLayout'"), R.id.order_menu_header_layout, "field 'orderMenuHeaderLayout'");
    target.orderMenuBgLayout = finder.castView(finder.findRequiredView(source, R.id.order_menu_header_bg_layout, "field 'orderMenuBgLayout'"), R.id.order_menu_header_bg_layout, "field 'orderMenuBgLayout'");
  }

  @Override
  public void unbind(T target) {
    target.orderMenuHeaderLayout = null;
    target.orderMenuBgLayout = null;
  }
}
