/*
 * Binds an ItemViewHolder's three TextView fields to views found in source by id and returns an
 * unbinder that clears those fields. Each lookup and cast receives a description naming the target
 * field, which is used when a failure is reported.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class CartProductsFragment$ItemViewHolder$$ViewBinder<T extends CartProductsFragment.ItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any view is assigned, and it keeps a reference to target.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.product_short_name, "field 'shortNameView'");
    target.shortNameView = finder.castView(view, R.id.product_short_name, "field 'shortNameView'");
    view = finder.findRequiredView(source, R.id.product_price_desc, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.product_price_desc, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.product_type, "field 'productTypeView'");
    target.productTypeView = finder.castView(view, R.id.product_type, "field 'productTypeView'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can supply a different unbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /** Simple unbinder that has explicit calls to remove the view reference */
  protected static class ViewUnbinder<T extends CartProductsFragment.ItemViewHolder> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because target is set to null after the first release.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.shortNameView = null;
      target.priceView = null;
      target.productTypeView = null;
    }
  }
}
