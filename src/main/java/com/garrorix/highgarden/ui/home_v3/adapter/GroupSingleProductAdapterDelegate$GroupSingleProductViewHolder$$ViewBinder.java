/*
 * Binds and clears the four views of the horizontal product card holder. bind creates the
 * unbinder, assigns recyclerView, titleView, button and descView from finder results keyed by
 * their resource ids, and returns the unbinder. unbind nulls the same four fields and then drops
 * its target, so calling it twice throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class GroupSingleProductAdapterDelegate$GroupSingleProductViewHolder$$ViewBinder<T extends GroupSingleProductAdapterDelegate.GroupSingleProductViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GroupSingleProductUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The holder's constructor uses recyclerView right after binding, both for the setup helper
    // and for the adapter, so this field has to be filled by the time bind returns.
    view = finder.a(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.a(source, R.id.text_group_single_product_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.text_group_single_product_title, "field 'titleView'");
    view = finder.a(source, R.id.text_group_single_product_button, "field 'button'");
    target.button = finder.castView(view, R.id.text_group_single_product_button, "field 'button'");
    view = finder.a(source, R.id.text_group_single_product_desc, "field 'descView'");
    target.descView = finder.castView(view, R.id.text_group_single_product_desc, "field 'descView'");
    return unbinder;
  }

  protected GroupSingleProductUnbinder<T> createUnbinder(T target) {
    return new GroupSingleProductUnbinder<T>(target);
  }

  protected static class GroupSingleProductUnbinder<T extends GroupSingleProductAdapterDelegate.GroupSingleProductViewHolder> implements Unbinder {
    private T target;

    protected GroupSingleProductUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * unbind calls this before it clears its target, so this method always gets the holder that
     * bind filled.
     */
    protected void unbindViews(T target) {
      target.recyclerView = null;
      target.titleView = null;
      target.button = null;
      target.descView = null;
    }
  }
}
