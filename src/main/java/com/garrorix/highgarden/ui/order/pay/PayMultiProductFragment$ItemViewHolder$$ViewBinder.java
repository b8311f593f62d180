/*
 * Binds and clears the four text views of a PayMultiProductFragment.ItemViewHolder. The method a
 * makes two finder.a calls per layout id and stores the result in the matching field, then returns
 * an unbinder. That unbinder nulls those same fields on its first unbind and refuses a second one.
 */
package com.garrorix.highgarden.ui.order.pay;

import android.view.View;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class  PayMultiProductFragment$ItemViewHolder$$ViewBinder<T extends PayMultiProductFragment.ItemViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder a(butterknife.internal.Finder finder, T target, Object source) {
    ItemViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.product_short_name, "field 'shortNameView'");
    target.shortNameView = finder.a(view, R.id.product_short_name, "field 'shortNameView'");
    view = finder.a(source, R.id.product_price_desc, "field 'priceView'");
    target.priceView = finder.a(view, R.id.product_price_desc, "field 'priceView'");
    view = finder.a(source, R.id.product_type, "field 'productTypeView'");
    target.productTypeView = finder.a(view, R.id.product_type, "field 'productTypeView'");
    view = finder.a(source, R.id.postage, "field 'postageView'");
    target.postageView = finder.a(view, R.id.postage, "field 'postageView'");
    return unbinder;
  }

  /**
   * This is protected so a subclass can return its own unbinder type.
   */
  protected ItemViewHolderUnbinder<T> createUnbinder(T target) {
    return new ItemViewHolderUnbinder<>(target);
  }

  protected static class ItemViewHolderUnbinder<T extends PayMultiProductFragment.ItemViewHolder> implements Unbinder {
    private T target;

    protected ItemViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target was already cleared by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.shortNameView = null;
      target.priceView = null;
      target.productTypeView = null;
      target.postageView = null;
    }
  }
}
