/*
 * Fills the five view fields of an ItemProductGroupLayout from the given source and returns an
 * Unbinder that clears them. bind looks each id up through the Finder, casts it to the field's
 * type and assigns it. Some ids differ from the field names, e.g. product_name_view goes to
 * nameView and original_price to originalPriceView.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ItemProductGroupLayout$$ViewBinder<T extends ItemProductGroupLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    LayoutUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: a missing id throws, with the quoted field name in the message.
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.product_name_view, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.product_name_view, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.price_view, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.price_view, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.product_short_description_view, "field 'shortDescriptionView'");
    target.shortDescriptionView = finder.castView(view, R.id.product_short_description_view, "field 'shortDescriptionView'");
    view = finder.findRequiredView(source, R.id.original_price, "field 'originalPriceView'");
    target.originalPriceView = finder.castView(view, R.id.original_price, "field 'originalPriceView'");
    return unbinder;
  }

  protected LayoutUnbinder<T> createUnbinder(T target) {
    return new LayoutUnbinder<T>(target);
  }

  protected static class LayoutUnbinder<T extends ItemProductGroupLayout> implements Unbinder {
    private T target;

    protected LayoutUnbinder(T target){
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind nulls all five fields and then its own target, so it can be called once and a
      // repeat throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      reset(target);
      this.target = null;
    }

    protected void reset(T finder) {
      finder.imageView = null;
      finder.nameView = null;
      finder.priceView = null;
      finder.shortDescriptionView = null;
      finder.originalPriceView = null;
    }
  }
}
