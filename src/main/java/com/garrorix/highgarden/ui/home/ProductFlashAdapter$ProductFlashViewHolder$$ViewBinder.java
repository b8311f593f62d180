/*
 * Binds the ten view fields of a ProductFlashAdapter.ProductFlashViewHolder from a source through
 * a ButterKnife Finder and returns an Unbinder that sets them back to null. bind creates the
 * unbinder, then for each id fetches a view from the source and assigns it to the matching holder
 * field. Every field except priceContainer goes through a second finder call on the fetched view.
 * No click listeners are wired, so unbinding only clears fields. Each unbinder works once: it
 * drops its holder reference after clearing, and a second unbind throws.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ProductFlashAdapter$ProductFlashViewHolder$$ViewBinder<T extends ProductFlashAdapter.ProductFlashViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups, but it only needs the holder because there are no listeners to
    // record.
    ProductFlashViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.root, "field 'root'");
    target.root = finder.a(view, R.id.root, "field 'root'");
    view = finder.a(source, R.id.flash_title, "field 'flashTitle'");
    target.flashTitle = finder.a(view, R.id.flash_title, "field 'flashTitle'");
    view = finder.a(source, R.id.time_count_down, "field 'timeCountDown'");
    target.timeCountDown = finder.a(view, R.id.time_count_down, "field 'timeCountDown'");
    view = finder.a(source, R.id.product_price_view, "field 'productPriceView'");
    target.productPriceView = finder.a(view, R.id.product_price_view, "field 'productPriceView'");
    view = finder.a(source, R.id.product_price_entity, "field 'productPriceEntity'");
    target.productPriceEntity = finder.a(view, R.id.product_price_entity, "field 'productPriceEntity'");
    view = finder.a(source, R.id.product_original_price, "field 'productOriginalPrice'");
    target.productOriginalPrice = finder.a(view, R.id.product_original_price, "field 'productOriginalPrice'");
    view = finder.a(source, R.id.flash_describes_container, "field 'flashDescribesContainer'");
    target.flashDescribesContainer = finder.a(view, R.id.flash_describes_container, "field 'flashDescribesContainer'");
    view = finder.a(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.a(view, R.id.image_view, "field 'imageView'");
    view = finder.a(source, R.id.custom_text, "field 'customText'");
    target.customText = finder.a(view, R.id.custom_text, "field 'customText'");
    view = finder.a(source, R.id.price_container, "field 'priceContainer'");
    // priceContainer is declared as a plain View, so the fetched view is stored as is.
    target.priceContainer = view;
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can supply its own unbinder.
   */
  protected ProductFlashViewHolderUnbinder<T> createUnbinder(T target) {
    return new ProductFlashViewHolderUnbinder<T>(target);
  }

  /**
   * Keeps the holder only until unbind; a null holder means the fields were already cleared.
   */
  protected static class ProductFlashViewHolderUnbinder<T extends ProductFlashAdapter.ProductFlashViewHolder> implements Unbinder {
    private T holder;

    protected ProductFlashViewHolderUnbinder(T holder) {
      this.holder = holder;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing nothing.
      if (holder == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(holder);
      holder = null;
    }

    /**
     * Clears all ten fields bound in bind, so the holder no longer references its views.
     */
    protected void clearFields(T target) {
      target.root = null;
      target.flashTitle = null;
      target.timeCountDown = null;
      target.productPriceView = null;
      target.productPriceEntity = null;
      target.productOriginalPrice = null;
      target.flashDescribesContainer = null;
      target.imageView = null;
      target.customText = null;
      target.priceContainer = null;
    }
  }
}
