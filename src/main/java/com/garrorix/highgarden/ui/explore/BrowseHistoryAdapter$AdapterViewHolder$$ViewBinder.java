/*
 * Fills the imageView, productNameView and priceView fields of a
 * BrowseHistoryAdapter.AdapterViewHolder from a source view, and returns an unbinder that sets
 * those three fields back to null. Each field is assigned through two finder calls keyed by the
 * same resource id, with the field name as the description string. The unbinder holds the target
 * until its single allowed unbind.
 */
package com.garrorix.highgarden.ui.explore;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class BrowseHistoryAdapter$AdapterViewHolder$$ViewBinder<T extends BrowseHistoryAdapter.AdapterViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder a(butterknife.internal.Finder finder, T target, Object source) {
    AdapterViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.a(view, R.id.image_view, "field 'imageView'");
    view = finder.a(source, R.id.product_name_view, "field 'productNameView'");
    target.productNameView = finder.a(view, R.id.product_name_view, "field 'productNameView'");
    view = finder.a(source, R.id.price_view, "field 'priceView'");
    target.priceView = finder.a(view, R.id.price_view, "field 'priceView'");
    return unbinder;
  }

  /**
   * This factory is protected so a subclass can return its own unbinder whose unbindFields
   * override also clears extra fields.
   */
  protected AdapterViewHolderUnbinder<T> createUnbinder(T target) {
    return new AdapterViewHolderUnbinder<>(target);
  }

  protected static class AdapterViewHolderUnbinder<T extends BrowseHistoryAdapter.AdapterViewHolder> implements Unbinder {
    private T target;

    protected AdapterViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works only once per unbinder: target is nulled after the fields are cleared, so a
     * second call fails the null check and throws IllegalStateException.
     */
    @Override public final void a() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * The three fields cleared here must match the three assigned in the bind method above, or a
     * field stays referenced after unbinding.
     */
    protected void unbindFields(T target) {
      target.imageView = null;
      target.productNameView = null;
      target.priceView = null;
    }
  }
}
