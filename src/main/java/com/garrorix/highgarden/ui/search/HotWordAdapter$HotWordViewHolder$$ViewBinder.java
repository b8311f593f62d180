/*
 * Binds the three views of the hot-word header holder by id from the source view: two LinearLayout
 * containers and a GridLayout. It returns an unbinder that later nulls the same three fields. The
 * unbinder's target is set when it is built and cleared on its first unbind, after which unbind
 * throws.
 */
package com.garrorix.highgarden.ui.search;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class HotWordAdapter$HotWordViewHolder$$ViewBinder<T extends com.garrorix.highgarden.ui.search.HotWordAdapter.HotWordViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // Each lookup is required and runs in order, so a layout missing hot_container fails bind
    // before historyContainer and gridLayout are assigned.
    target.hotContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.hot_container, "field 'hotContainer'"), R.id.hot_container, "field 'hotContainer'");
    target.historyContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.history_container, "field 'historyContainer'"), R.id.history_container, "field 'historyContainer'");
    target.gridLayout = (GridLayout) finder.castView((View) finder.findRequiredView(source, R.id.grid_layout, "field 'gridLayout'"), R.id.grid_layout, "field 'gridLayout'");
    return unbinder;
  }

  protected HotWordAdapter$HotWordViewHolder$$ViewBinder.HotWordViewHolderUnbinder<T> createUnbinder(
      T target) {
    return new HotWordViewHolderUnbinder<T>(target);
  }

  protected static class HotWordViewHolderUnbinder<T extends HotWordAdapter.HotWordViewHolder> implements Unbinder {
    private T target;

    protected HotWordViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      // Clears exactly the fields bind assigned, so the holder no longer references the inflated
      // views.
      target.hotContainer = null;
      target.historyContainer = null;
      target.gridLayout = null;
    }
  }
}
