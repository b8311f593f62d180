/*
 * Binds the product image, name and price views of a HeaderProductLayout into its fields. It
 * routes clicks on header_product_layout to toProductDetail through a listener built with this
 * binder and the target. unbind nulls the three fields. The clicked header view has no field, so
 * there is nothing for unbind to clear for it.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class HeaderProductLayout$$ViewBinder<T extends HeaderProductLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    target.productImageView = finder.castView(finder.findRequiredView(source, R.id.product_image_iv, "field 'productImageView'"), R.id.product_image_iv, "field 'productImageView'");
    target.restNameView = finder.castView(finder.findRequiredView(source, R.id.rest_name_tv, "field 'restNameView'"), R.id.rest_name_tv, "field 'restNameView'");
    target.priceView = finder.castView(finder.findRequiredView(source, R.id.price_tv, "field 'priceView'"), R.id.price_tv, "field 'priceView'");
    // Only the click method is bound here, not a field.
    view = finder.findRequiredView(source, R.id.header_product_layout, "method 'toProductDetail'");
    view.setOnClickListener(new ProductDetailClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.productImageView = null;
    target.restNameView = null;
    target.priceView = null;
  }
}
