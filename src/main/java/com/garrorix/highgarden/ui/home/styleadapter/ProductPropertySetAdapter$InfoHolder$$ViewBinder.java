/*
 * Fills the image, title and description fields of a ProductPropertySetAdapter.InfoHolder from a
 * source view, one resource id per field, and returns an unbinder that nulls the same three
 * fields. The unbinder holds the holder until unbind runs and holds nothing afterwards, so a
 * second unbind throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ProductPropertySetAdapter$InfoHolder$$ViewBinder<T extends ProductPropertySetAdapter.InfoHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and returned only after all three fields are set;
    // createUnbinder is protected so a subclass can supply its own.
    InfoHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.image_product_property_info, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_product_property_info, "field 'imageView'");
    view = finder.a(source, R.id.text_product_property_info_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.text_product_property_info_title, "field 'titleView'");
    view = finder.a(source, R.id.text_product_property_description, "field 'descView'");
    target.descView = finder.castView(view, R.id.text_product_property_description, "field 'descView'");
    return unbinder;
  }

  protected InfoHolderUnbinder<T> createUnbinder(T target) {
    return new InfoHolderUnbinder<T>(target);
  }

  protected static class InfoHolderUnbinder<T extends ProductPropertySetAdapter.InfoHolder> implements Unbinder {
    private T target;

    protected InfoHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind has already run once for this bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.imageView = null;
      target.titleView = null;
      target.descView = null;
    }
  }
}
