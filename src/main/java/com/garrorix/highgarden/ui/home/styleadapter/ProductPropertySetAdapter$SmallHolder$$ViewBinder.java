/*
 * Fills the image and title fields of a ProductPropertySetAdapter.SmallHolder from a source view
 * by resource id and returns an unbinder that clears those two fields again. unbind works once per
 * bind; a second call throws IllegalStateException because the target has been nulled.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ProductPropertySetAdapter$SmallHolder$$ViewBinder<T extends ProductPropertySetAdapter.SmallHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    SmallHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The string names the field being bound and goes, with the same id, to both the lookup and
    // the castView call.
    view = finder.a(source, R.id.image_product_property_small, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_product_property_small, "field 'imageView'");
    view = finder.a(source, R.id.text_product_property, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.text_product_property, "field 'titleView'");
    return unbinder;
  }

  protected SmallHolderUnbinder<T> createUnbinder(T target) {
    return new SmallHolderUnbinder<T>(target);
  }

  protected static class SmallHolderUnbinder<T extends ProductPropertySetAdapter.SmallHolder> implements Unbinder {
    private T target;

    protected SmallHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Dropping the reference releases the holder and marks this unbinder as used.
      target = null;
    }

    protected void clearViews(T target) {
      target.imageView = null;
      target.titleView = null;
    }
  }
}
