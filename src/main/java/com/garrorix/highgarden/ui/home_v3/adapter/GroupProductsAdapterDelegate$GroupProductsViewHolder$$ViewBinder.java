/*
 * Fills the four fields of a GroupProductsViewHolder (title, description, the button text view and
 * the nested product list) from the source, and returns an Unbinder that clears the same four.
 * Fields are assigned in declaration order. Each cast must match the view type found under its id.
 * The unbinder refuses a second unbind with IllegalStateException.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class GroupProductsAdapterDelegate$GroupProductsViewHolder$$ViewBinder<T extends GroupProductsAdapterDelegate.GroupProductsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder a(Finder finder, T target, Object source) {
    GroupProductsUnbinder<T> unbinder = createUnbinder(target);
    target.titleView = (TextView) finder.a(finder.a(source, R.id.text_group_products_title, "field 'titleView'"), R.id.text_group_products_title, "field 'titleView'");
    target.descView = (TextView) finder.a(finder.a(source, R.id.text_group_products_desc, "field 'descView'"), R.id.text_group_products_desc, "field 'descView'");
    // The field is named button but is bound and cast as a TextView, matching its declaration in
    // GroupProductsViewHolder.
    target.button = (TextView) finder.a(finder.a(source, R.id.text_group_products_button, "field 'button'"), R.id.text_group_products_button, "field 'button'");
    target.recyclerView = (RecyclerView) finder.a(finder.a(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  protected GroupProductsUnbinder<T> createUnbinder(final T target) {
    return new GroupProductsUnbinder<>(target);
  }

  protected static class GroupProductsUnbinder<T extends GroupProductsAdapterDelegate.GroupProductsViewHolder> implements Unbinder {
    private T target;

    protected GroupProductsUnbinder(T target) {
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

    /**
     * Clears every field assigned above, so after unbind the holder keeps no reference to the
     * inflated views.
     */
    protected void clearFields(T target) {
      target.titleView = null;
      target.descView = null;
      target.button = null;
      target.recyclerView = null;
    }
  }
}
