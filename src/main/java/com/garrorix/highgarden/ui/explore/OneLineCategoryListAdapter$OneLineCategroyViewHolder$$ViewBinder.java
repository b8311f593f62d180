/*
 * Connects the header title view and the nested RecyclerView of a one-line category row to its
 * OneLineCategroyViewHolder. bind looks up both by id in source, casts them and assigns them to
 * the holder. It returns an unbinder that holds the holder until unbind clears both fields.
 */
package com.garrorix.highgarden.ui.explore;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class OneLineCategoryListAdapter$OneLineCategroyViewHolder$$ViewBinder<T extends OneLineCategoryListAdapter.OneLineCategroyViewHolder> implements ViewBinder<T> {
  /**
   * Both views are required: an absent id fails here, with the quoted field name used only to
   * describe the failure.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.header_title_view, "field 'headerTitleView'");
    target.headerTitleView = finder.castView(view, R.id.header_title_view, "field 'headerTitleView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends OneLineCategoryListAdapter.OneLineCategroyViewHolder> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works once per binding; the null target left by the first call makes any later call throw
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears the same two fields that bind set.
     */
    protected void clearFields(T target) {
      target.headerTitleView = null;
      target.recyclerView = null;
    }
  }
}
