/*
 * Connects the five views of an ItemTopTenProductGroupLayout to the target's fields: image,
 * previous image, rank, product name and price. bind looks up each view by its id inside source,
 * casts it to the field's type and assigns it. It returns an unbinder that keeps the target until
 * unbind nulls all five fields again. The unbinder factory method is protected so that a subclass
 * can swap in its own unbinder.
 */
package com.garrorix.highgarden.ui.explore;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ItemTopTenProductGroupLayout$$ViewBinder<T extends ItemTopTenProductGroupLayout> implements ViewBinder<T> {
  /**
   * The quoted field names appear only in the failure raised when an id is absent, so a layout
   * missing any of these ids fails at bind time rather than leaving a field null.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.pre_image_view, "field 'preImageView'");
    target.preImageView = finder.castView(view, R.id.pre_image_view, "field 'preImageView'");
    view = finder.findRequiredView(source, R.id.rank_view, "field 'rankView'");
    target.rankView = finder.castView(view, R.id.rank_view, "field 'rankView'");
    view = finder.findRequiredView(source, R.id.product_name_view, "field 'productNameView'");
    target.productNameView = finder.castView(view, R.id.product_name_view, "field 'productNameView'");
    view = finder.findRequiredView(source, R.id.price_view, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.price_view, "field 'priceView'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends ItemTopTenProductGroupLayout> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * After clearing, the target reference is set to null, which is how a second unbind is
     * detected and rejected with IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the five fields that bind assigned, so the views are no longer reachable
     * through the target.
     */
    protected void clearFields(T target) {
      target.imageView = null;
      target.preImageView = null;
      target.rankView = null;
      target.productNameView = null;
      target.priceView = null;
    }
  }
}
