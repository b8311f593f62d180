/*
 * Fills and later clears the single emptyText field of a SearchResultAdatper.HeadViewHolder,
 * following the same bind-then-unbind pattern as the row binder: bind hands back a
 * HeadViewHolderUnbinder created before the lookup.
 */
package com.garrorix.highgarden.ui.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class SearchResultAdatper$HeadViewHolder$$ViewBinder<T extends SearchResultAdatper.HeadViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // The field is set from two finder calls that share the empty_text id and a description naming
    // the field.
    view = finder.a(source, R.id.empty_text, "field 'emptyText'");
    target.emptyText = finder.a(view, R.id.empty_text, "field 'emptyText'");
    return unbinder;
  }

  protected HeadViewHolderUnbinder<T> createUnbinder(T target) {
    return new HeadViewHolderUnbinder<T>(target);
  }

  protected static class HeadViewHolderUnbinder<T extends SearchResultAdatper.HeadViewHolder> implements Unbinder {
    private T target;

    protected HeadViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works once only: target is nulled after clearing, so a repeat call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.emptyText = null;
    }
  }
}
