/*
 * Connects the three views of an ItemBrowseHistoryProductLayout (image, name and price) to the
 * target's fields, and releases them later. bind looks up each view by its id inside source, casts
 * it and stores it on the target. It then returns an unbinder that holds the target until unbind
 * nulls those same three fields. createUnbinder is protected, so a subclass can supply its own
 * unbinder type.
 */
package com.garrorix.highgarden.ui.explore;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ItemBrowseHistoryProductLayout$$ViewBinder<T extends ItemBrowseHistoryProductLayout> implements ViewBinder<T> {
  /**
   * Each findRequiredView call passes a field description that is used only in the error raised
   * when the id is missing from source, so a layout lacking any of the three ids fails here.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.product_name_view, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.product_name_view, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.price_view, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.price_view, "field 'priceView'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends ItemBrowseHistoryProductLayout> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works once: the target reference is dropped after clearing, so a second call finds
     * null and throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.imageView = null;
      target.nameView = null;
      target.priceView = null;
    }
  }
}
