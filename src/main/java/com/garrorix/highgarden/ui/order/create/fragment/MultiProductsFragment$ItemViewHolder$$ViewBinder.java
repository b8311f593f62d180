/*
 * Binds the short name, price, type and postage TextViews of a
 * MultiProductsFragment.ItemViewHolder from one product row. findRequiredView fails when any of
 * the four ids is missing from the row. unbind nulls all four fields so the holder keeps no view
 * references.
 */
package com.garrorix.highgarden.ui.order.create.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class MultiProductsFragment$ItemViewHolder$$ViewBinder<T extends MultiProductsFragment.ItemViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up, then cast to the field's declared type; the quoted description names
    // the field in any error message.
    view = finder.findRequiredView(source, R.id.product_short_name, "field 'shortNameView'");
    target.shortNameView = finder.castView(view, R.id.product_short_name, "field 'shortNameView'");
    view = finder.findRequiredView(source, R.id.product_price_desc, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.product_price_desc, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.product_type, "field 'productTypeView'");
    target.productTypeView = finder.castView(view, R.id.product_type, "field 'productTypeView'");
    view = finder.findRequiredView(source, R.id.postage, "field 'postageView'");
    target.postageView = finder.castView(view, R.id.postage, "field 'postageView'");
  }

  @Override
  public void unbind(T target) {
    target.shortNameView = null;
    target.priceView = null;
    target.productTypeView = null;
    target.postageView = null;
  }
}
