/*
 * Connects the nine-cell card holder to its title text, description text and nested list, each
 * found by id in the inflated card layout, and returns an unbinder that clears all three fields.
 * The lookups run in field order, and a missing id stops binding at that point, so no later field
 * is set. The holder's constructor reads recyclerView right after binding, so that field must be
 * filled here.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class NineCellAdapterDelegate$NineCellViewHolder$$ViewBinder<T extends NineCellAdapterDelegate.NineCellViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    NineCellUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_nine_cell_title, "field 'nineCellTitle'");
    target.nineCellTitle = finder.castView(view, R.id.text_nine_cell_title, "field 'nineCellTitle'");
    view = finder.findRequiredView(source, R.id.text_nine_cell_desc, "field 'nineCellDesc'");
    target.nineCellDesc = finder.castView(view, R.id.text_nine_cell_desc, "field 'nineCellDesc'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  protected NineCellUnbinder<T> createUnbinder(T target) {
    return new NineCellUnbinder<>(target);
  }

  protected static class NineCellUnbinder<T extends NineCellAdapterDelegate.NineCellViewHolder> implements Unbinder {
    private T target;

    protected NineCellUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Setting target to null after clearing drops this unbinder's reference to the holder and
      // makes any repeat call throw IllegalStateException.
      target = null;
    }

    /**
     * Every field assigned in bind is reset here, so a new binding needs a matching reset line.
     */
    protected void clearFields(T target) {
      target.nineCellTitle = null;
      target.nineCellDesc = null;
      target.recyclerView = null;
    }
  }
}
