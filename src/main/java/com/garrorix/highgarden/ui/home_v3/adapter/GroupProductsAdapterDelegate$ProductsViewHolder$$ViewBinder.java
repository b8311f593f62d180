/*
 * Binds the single SmallProductView of a ProductsViewHolder, found under home_small_product_view,
 * and returns an Unbinder that sets it back to null. The unbinder keeps the holder only until its
 * first unbind; a second call throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.SmallProductView;

public class GroupProductsAdapterDelegate$ProductsViewHolder$$ViewBinder<T extends GroupProductsAdapterDelegate.ProductsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder a(Finder finder, T target, Object source) {
    ProductsUnbinder<T> unbinder = createUnbinder(target);
    // The found view is cast to SmallProductView. The layout must put that custom view under this
    // id, or binding fails with ClassCastException.
    target.smallProductView = (SmallProductView) finder.a(finder.a(source, R.id.home_small_product_view, "field 'smallProductView'"), R.id.home_small_product_view, "field 'smallProductView'");
    return unbinder;
  }

  protected ProductsUnbinder<T> createUnbinder(final T target) {
    return new ProductsUnbinder<>(target);
  }

  protected static class ProductsUnbinder<T extends GroupProductsAdapterDelegate.ProductsViewHolder> implements Unbinder {
    private T target;

    protected ProductsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if(target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        clearFields(target);
        target = null;

      }
    }

    protected void clearFields(T target) {
      target.smallProductView = null;
    }
  }
}
