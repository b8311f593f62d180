/*
 * Fills the ten annotated fields of a ProductFlashViewHolder from views under the given source and
 * returns a HolderUnbinder that nulls the same ten. ButterKnife.bind(this, view) in the holder's
 * constructor passes the inflated page as source. Nine fields are typed through castView, and
 * priceContainer is assigned as a plain View.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ProductFlashAdapter$ProductFlashViewHolder$$ViewBinder<T extends com.garrorix.highgarden.ui.home.styleadapter.ProductFlashAdapter.ProductFlashViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the fields are filled and refers to the same holder.
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.root, "field 'root'");
    // castView types the view to match root's declared RelativeLayout, and each later castView
    // call does the same for its own field.
    target.root = finder.castView(view, R.id.root, "field 'root'");

    view = finder.a(source, R.id.flash_title, "field 'flashTitle'");
    target.flashTitle = finder.castView(view, R.id.flash_title, "field 'flashTitle'");

    view = finder.a(source, R.id.time_count_down, "field 'timeCountDown'");
    target.timeCountDown = finder.castView(view, R.id.time_count_down, "field 'timeCountDown'");

    view = finder.a(source, R.id.product_price_view, "field 'productPriceView'");
    target.productPriceView = finder.castView(view, R.id.product_price_view, "field 'productPriceView'");

    view = finder.a(source, R.id.product_price_entity, "field 'productPriceEntity'");
    target.productPriceEntity = finder.castView(view, R.id.product_price_entity, "field 'productPriceEntity'");

    view = finder.a(source, R.id.product_original_price, "field 'productOriginalPrice'");
    target.productOriginalPrice = finder.castView(view, R.id.product_original_price, "field 'productOriginalPrice'");

    view = finder.a(source, R.id.flash_describes_container, "field 'flashDescribesContainer'");
    target.flashDescribesContainer = finder.castView(view, R.id.flash_describes_container, "field 'flashDescribesContainer'");

    view = finder.a(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");

    view = finder.a(source, R.id.custom_text, "field 'customText'");
    target.customText = finder.castView(view, R.id.custom_text, "field 'customText'");

    // priceContainer is declared as View, so no cast is needed.
    target.priceContainer = finder.a(source, R.id.price_container, "field 'priceContainer'");

    return unbinder;
  }

  /**
   * Protected so a subclass can return a HolderUnbinder that clears further fields.
   */
  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Static, so it keeps only the holder and not the binder instance.
   */
  static protected class HolderUnbinder<T extends com.garrorix.highgarden.ui.home.styleadapter.ProductFlashAdapter.ProductFlashViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so a repeated unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned, in the same order.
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
