/*
 * Copies views from a search-result row into the fields of a SearchResultAdatper.BasicViewHolder
 * and later clears them again. bind creates a BasicViewHolderUnbinder for the same holder before
 * any lookup, fills the eight fields and returns that unbinder. Calling its unbind releases the
 * fields.
 */
package com.garrorix.highgarden.ui.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class SearchResultAdatper$BasicViewHolder$$ViewBinder<T extends SearchResultAdatper.BasicViewHolder> implements ViewBinder<T> {
  /**
   * Each of the seven typed fields is set from two finder calls keyed by the same resource id and
   * a description naming the field. The eighth field, view, takes the first call's result as a
   * plain View.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.list_image, "field 'imageView'");
    target.imageView = finder.a(view, R.id.list_image, "field 'imageView'");
    view = finder.a(source, R.id.product_name, "field 'productName'");
    target.productName = finder.a(view, R.id.product_name, "field 'productName'");
    view = finder.a(source, R.id.real_price, "field 'realPrice'");
    target.realPrice = finder.a(view, R.id.real_price, "field 'realPrice'");
    view = finder.a(source, R.id.origin_price, "field 'originPrice'");
    target.originPrice = finder.a(view, R.id.origin_price, "field 'originPrice'");
    view = finder.a(source, R.id.product_status, "field 'productStatus'");
    target.productStatus = finder.a(view, R.id.product_status, "field 'productStatus'");
    view = finder.a(source, R.id.business_circle, "field 'businessCircle'");
    target.businessCircle = finder.a(view, R.id.business_circle, "field 'businessCircle'");
    view = finder.a(source, R.id.distance, "field 'distance'");
    target.distance = finder.a(view, R.id.distance, "field 'distance'");
    view = finder.a(source, R.id.single_product_layout, "field 'view'");
    target.view = view;
    return unbinder;
  }

  protected BasicViewHolderUnbinder<T> createUnbinder(T target) {
    return new BasicViewHolderUnbinder<T>(target);
  }

  protected static class BasicViewHolderUnbinder<T extends SearchResultAdatper.BasicViewHolder> implements Unbinder {
    private T target;

    protected BasicViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws IllegalStateException, because the first one nulls target after
     * clearing the fields.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Nulls exactly the eight fields that bind assigns, so a field added to BasicViewHolder needs
     * a line in both methods.
     */
    protected void unbindFields(T target) {
      target.imageView = null;
      target.productName = null;
      target.realPrice = null;
      target.originPrice = null;
      target.productStatus = null;
      target.businessCircle = null;
      target.distance = null;
      target.view = null;
    }
  }
}
