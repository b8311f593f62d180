/*
 * Binds and clears the six views of a single product cell. bind creates the unbinder, assigns
 * productImage, titleView, descView, priceView, tagView and feedVideoView from finder results
 * keyed by their resource ids, and returns the unbinder. unbind nulls all six fields and then
 * drops its target, so a second call throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class GroupSingleProductAdapterDelegate$ProductViewHolder$$ViewBinder<T extends GroupSingleProductAdapterDelegate.ProductViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ProductUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.image_home_group_single_product, "field 'productImage'");
    target.productImage = finder.castView(view, R.id.image_home_group_single_product, "field 'productImage'");
    view = finder.a(source, R.id.text_home_group_single_product_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.text_home_group_single_product_title, "field 'titleView'");
    view = finder.a(source, R.id.text_home_group_single_product_desc, "field 'descView'");
    target.descView = finder.castView(view, R.id.text_home_group_single_product_desc, "field 'descView'");
    view = finder.a(source, R.id.text_home_group_single_product_price, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.text_home_group_single_product_price, "field 'priceView'");
    // The field named tagView is tied to the product_stunt_view id, and the holder declares that
    // field as a TextView.
    view = finder.a(source, R.id.product_stunt_view, "field 'tagView'");
    target.tagView = finder.castView(view, R.id.product_stunt_view, "field 'tagView'");
    // feedVideoView is bound for every cell, including image-only products. The adapter switches
    // its visibility rather than leaving it unbound.
    view = finder.a(source, R.id.feed_video_view, "field 'feedVideoView'");
    target.feedVideoView = finder.castView(view, R.id.feed_video_view, "field 'feedVideoView'");
    return unbinder;
  }

  protected ProductUnbinder<T> createUnbinder(T target) {
    return new ProductUnbinder<T>(target);
  }

  protected static class ProductUnbinder<T extends GroupSingleProductAdapterDelegate.ProductViewHolder> implements Unbinder {
    private T target;

    protected ProductUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.productImage = null;
      target.titleView = null;
      target.descView = null;
      target.priceView = null;
      target.tagView = null;
      target.feedVideoView = null;
    }
  }
}
