/*
 * Finds the eleven views of a cart product row in a source and assigns them to the matching holder
 * fields. Views whose fields are declared as a narrower type are cast first. Every lookup is
 * required, so a layout missing any of these ids makes bind fail. No listeners are attached, so
 * the binding keeps only the target, and unbinding just nulls the eleven fields.
 */
package com.garrorix.highgarden.ui.cart;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

public class CartGroupAdapter$CartProductBasicHolder$$ViewBinder<T extends CartGroupAdapter.CartProductBasicHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The binding is created before any lookup so it holds the target that unbindFields will
    // clear; createBinding is protected so a subclass may supply another.
    Unbinder unbinder = createBinding(target);
    View checkBoxView;
    // The description string names the field that needs the view, for the error raised when the id
    // is missing.
    checkBoxView = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    // castView fails with that description if the found view is not an ImageButton.
    target.checkBox = (ImageButton) finder.castView(checkBoxView, R.id.checkbox, "field 'checkBox'");
    View dividerView;
    dividerView = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // divider, minusView and plusView are plain View fields and need no cast.
    target.divider = dividerView;
    View imageView;
    imageView = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = (ProgressImageView) finder.castView(imageView, R.id.image_view, "field 'imageView'");
    View statusView;
    statusView = finder.findRequiredView(source, R.id.status_view, "field 'statusTextView'");
    target.statusTextView = (TextView) finder.castView(statusView, R.id.status_view, "field 'statusTextView'");
    View productNameView;
    productNameView = finder.findRequiredView(source, R.id.product_name_view, "field 'productNameView'");
    target.productNameView = (TextView) finder.castView(productNameView, R.id.product_name_view, "field 'productNameView'");
    View categoryView;
    categoryView = finder.findRequiredView(source, R.id.category_text_view, "field 'categoryView'");
    target.categoryView = (TextView) finder.castView(categoryView, R.id.category_text_view, "field 'categoryView'");
    View priceView;
    priceView = finder.findRequiredView(source, R.id.price_view, "field 'priceView'");
    target.priceView = (TextView) finder.castView(priceView, R.id.price_view, "field 'priceView'");
    View minusView;
    minusView = finder.findRequiredView(source, R.id.minus_view, "field 'minusView'");
    target.minusView = minusView;
    View plusView;
    plusView = finder.findRequiredView(source, R.id.plus_view, "field 'plusView'");
    target.plusView = plusView;
    View quantityView;
    quantityView = finder.findRequiredView(source, R.id.quantity_view, "field 'quantityView'");
    target.quantityView = (TextView) finder.castView(quantityView, R.id.quantity_view, "field 'quantityView'");
    View productStatusView;
    productStatusView = finder.findRequiredView(source, R.id.product_status_view, "field 'productStatusView'");
    target.productStatusView = (TextView) finder.castView(productStatusView, R.id.product_status_view, "field 'productStatusView'");
    return unbinder;
  }

  protected CartGroupAdapter$CartProductBasicHolder$$ViewBinder.BasicHolderBinding<T> createBinding(T target) {
    return new CartGroupAdapter$CartProductBasicHolder$$ViewBinder.BasicHolderBinding<T>(target);
  }

  /**
   * Holds only the target, because no listener was registered that would need clearing through a
   * view reference.
   */
  protected static class BasicHolderBinding<T extends CartGroupAdapter.CartProductBasicHolder> implements Unbinder {
    private T target;

    protected BasicHolderBinding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so unbinding twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned, in the same order.
     */
    protected void unbindFields(T target) {
      target.checkBox = null;
      target.divider = null;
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
}
