/*
 * Binds EnjoyNowProductFragment's product name TextView and single-product LinearLayout from the
 * inflated view. findRequiredView fails when either id is absent. unbind nulls both fields so the
 * fragment keeps no references to released views.
 */
package com.garrorix.highgarden.ui.order.create.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class EnjoyNowProductFragment$$ViewBinder<T extends EnjoyNowProductFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_name, "field 'productNameView'");
    target.productNameView = finder.castView(view, R.id.product_name, "field 'productNameView'");
    view = finder.findRequiredView(source, R.id.single_product_view, "field 'singleProductLayout'");
    target.singleProductLayout = finder.castView(view, R.id.single_product_view, "field 'singleProductLayout'");
  }

  @Override
  public void unbind(T target) {
    target.productNameView = null;
    target.singleProductLayout = null;
  }
}
