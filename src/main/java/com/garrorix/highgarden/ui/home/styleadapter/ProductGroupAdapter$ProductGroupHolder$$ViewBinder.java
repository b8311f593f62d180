/*
 * Binds the five views of a ProductGroupHolder from their resource ids and returns an unbinder
 * that nulls all five again. The title and image containers are stored as plain Views. The title
 * text, the image and the inner list go through castView to their field types. The unbinder works
 * once; a second unbind throws.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ProductGroupAdapter$ProductGroupHolder$$ViewBinder<T extends ProductGroupAdapter.ProductGroupHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.product_set_title_view_container, "field 'titleContainer'");
    // titleContainer is typed as View, so the fetched view is stored without a cast; the same
    // holds for productImageContainer below.
    target.titleContainer = view;
    view = finder.a(source, R.id.product_set_title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.product_set_title_view, "field 'titleView'");
    view = finder.a(source, R.id.product_image_container, "field 'productImageContainer'");
    target.productImageContainer = view;
    view = finder.a(source, R.id.product_image, "field 'productImageView'");
    target.productImageView = finder.castView(view, R.id.product_image, "field 'productImageView'");
    view = finder.a(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends ProductGroupAdapter.ProductGroupHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled on the first unbind, so calling again throws instead of clearing the
      // fields twice.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.titleContainer = null;
      target.titleView = null;
      target.productImageContainer = null;
      target.productImageView = null;
      target.recyclerView = null;

    }
  }
}
