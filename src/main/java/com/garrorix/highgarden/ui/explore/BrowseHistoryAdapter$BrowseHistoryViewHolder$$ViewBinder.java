/*
 * Fills the headerTitleView and recyclerView fields of a
 * BrowseHistoryAdapter.BrowseHistoryViewHolder from a source view, and returns an unbinder that
 * clears them again. Each field comes from two finder calls keyed by the same resource id. The
 * unbinder keeps the target only until it is used once.
 */
package com.garrorix.highgarden.ui.explore;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class BrowseHistoryAdapter$BrowseHistoryViewHolder$$ViewBinder<T extends BrowseHistoryAdapter.BrowseHistoryViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder a(butterknife.internal.Finder finder, T target, Object source) {
    BrowseHistoryViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.header_title, "field 'headerTitleView'");
    target.headerTitleView = finder.a(view, R.id.header_title, "field 'headerTitleView'");
    view = finder.a(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.a(view, R.id.recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply an unbinder that clears more fields.
   */
  protected BrowseHistoryViewHolderUnbinder<T> createUnbinder(T target) {
    return new BrowseHistoryViewHolderUnbinder<>(target);
  }

  protected static class BrowseHistoryViewHolderUnbinder<T extends BrowseHistoryAdapter.BrowseHistoryViewHolder> implements Unbinder {
    private T target;

    protected BrowseHistoryViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Target is nulled after clearing, so a second unbind throws IllegalStateException instead of
     * silently doing nothing.
     */
    @Override public final void a() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Keep this list in step with the fields assigned in the bind method above.
     */
    protected void unbindFields(T target) {
      target.headerTitleView = null;
      target.recyclerView = null;
    }
  }
}
