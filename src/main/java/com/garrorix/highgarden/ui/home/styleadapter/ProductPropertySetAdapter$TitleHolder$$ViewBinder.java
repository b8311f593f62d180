/*
 * Fills the single title field of a ProductPropertySetAdapter.TitleHolder from a source view by
 * resource id and returns an unbinder that later sets it back to null.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ProductPropertySetAdapter$TitleHolder$$ViewBinder<T extends ProductPropertySetAdapter.TitleHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    TitleHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.text_product_property_title, "field 'titleView'");
    // The looked-up view goes through castView with the same id and field text before it is stored
    // as the title.
    target.titleView = finder.castView(view, R.id.text_product_property_title, "field 'titleView'");
    return unbinder;
  }

  protected TitleHolderUnbinder<T> createUnbinder(T target) {
    return new TitleHolderUnbinder<T>(target);
  }

  protected static class TitleHolderUnbinder<T extends ProductPropertySetAdapter.TitleHolder> implements Unbinder {
    private T target;

    protected TitleHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Stops a second unbind on the same unbinder, whose target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.titleView = null;
    }
  }
}
