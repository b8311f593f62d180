/*
 * Fills the five view fields of a ProductGroupHolder from its item view by resource id and returns
 * an unbinder that nulls the same five fields. The two container fields are plain Views assigned
 * straight from the lookup, while the title, image and list fields also pass through castView to
 * their declared types. unbind may run once; the cleared target reference makes a second call
 * throw IllegalStateException.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ProductGroupAdapter$ProductGroupHolder$$ViewBinder<T extends ProductGroupAdapter.ProductGroupHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ProductGroupHolderUnbinder<T> unbinder = createUnbinder(target);
    target.titleContainer = (View) finder.a(source, R.id.product_set_title_view_container, "field 'titleContainer'");
    target.titleView = finder.castView((View) finder.a(source, R.id.product_set_title_view, "field 'titleView'"), R.id.product_set_title_view, "field 'titleView'");
    target.productImageContainer = (View) finder.a(source, R.id.product_image_container, "field 'productImageContainer'");
    target.productImageView = finder.castView((View) finder.a(source, R.id.product_image, "field 'productImageView'"), R.id.product_image, "field 'productImageView'");
    target.recyclerView = finder.castView((View) finder.a(source, R.id.list, "field 'recyclerView'"), R.id.list, "field 'recyclerView'");
    return unbinder;
  }

  protected ProductGroupHolderUnbinder<T> createUnbinder(T target) {
    return new ProductGroupHolderUnbinder<T>(target);
  }

  protected static class ProductGroupHolderUnbinder<T extends ProductGroupAdapter.ProductGroupHolder> implements Unbinder {

    private T target;

    protected ProductGroupHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must clear every field that bind assigns, so a holder field added to one method needs a
     * matching line in the other.
     */
    protected void clearFields(T target) {
      target.titleContainer = null;
      target.titleView = null;
      target.productImageContainer = null;
      target.productImageView = null;
      target.recyclerView = null;
    }
  }
}
