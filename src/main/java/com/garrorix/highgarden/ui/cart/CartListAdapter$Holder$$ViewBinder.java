/*
 * Binds the cart row holder's ten view fields to views found by id in a row layout, and clears
 * them again. `bind` looks up each id with `findRequiredView` and then casts it to the field's
 * declared type, except the minus and plus views, which are stored uncast as plain `View`.
 * `unbind` sets the same ten fields to null.
 */
package com.garrorix.highgarden.ui.cart;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

/**
 * `T` is bounded by `CartListAdapter.Holder` so the binder can assign the holder's package-visible
 * fields directly.
 */
public class CartListAdapter$Holder$$ViewBinder<T extends CartListAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails with the given description when the id is absent, so every id bound
    // here must exist in the row layout the holder is created from.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    // `castView` converts to the field's type, so a view of an incompatible class under this id
    // makes binding fail instead of leaving a mismatched field.
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.status_view, "field 'statusTextView'");
    target.statusTextView = finder.castView(view, R.id.status_view, "field 'statusTextView'");
    view = finder.findRequiredView(source, R.id.product_name_view, "field 'productNameView'");
    target.productNameView = finder.castView(view, R.id.product_name_view, "field 'productNameView'");
    view = finder.findRequiredView(source, R.id.category_text_view, "field 'categoryView'");
    target.categoryView = finder.castView(view, R.id.category_text_view, "field 'categoryView'");
    view = finder.findRequiredView(source, R.id.price_view, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.price_view, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.minus_view, "field 'minusView'");
    // The minus and plus fields are typed `View`, so no cast is needed and any view class may back
    // these two ids.
    target.minusView = view;
    view = finder.findRequiredView(source, R.id.plus_view, "field 'plusView'");
    target.plusView = view;
    view = finder.findRequiredView(source, R.id.quantity_view, "field 'quantityView'");
    target.quantityView = finder.castView(view, R.id.quantity_view, "field 'quantityView'");
    view = finder.findRequiredView(source, R.id.product_status_view, "field 'productStatusView'");
    target.productStatusView = finder.castView(view, R.id.product_status_view, "field 'productStatusView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every bound field is null, so holder code that runs later must not read them.
    target.checkBox = null;
    target.imageView = null;
    target.statusTextView = null;
    target.productNameView = null;
    target.categoryView = null;
    target.priceView = null;
    target.minusView = null;
    target.plusView = null;
    target.quantityView = null;
    target.productStatusView = null;
  }
}
