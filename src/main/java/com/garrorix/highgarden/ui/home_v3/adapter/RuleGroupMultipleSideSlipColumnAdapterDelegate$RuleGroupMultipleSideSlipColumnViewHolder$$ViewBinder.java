/*
 * Fills the title, description and horizontal list fields of the outer column holder, and nulls
 * them on unbind. bind builds the unbinder before assigning any field. unbind clears the three
 * fields and then drops its reference to the target.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class RuleGroupMultipleSideSlipColumnAdapterDelegate$RuleGroupMultipleSideSlipColumnViewHolder$$ViewBinder<T extends RuleGroupMultipleSideSlipColumnAdapterDelegate.RuleGroupMultipleSideSlipColumnViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ColumnViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // Each line passes the resource id twice, once to the finder lookup and once to castView,
    // along with the same field label.
    target.title = finder.castView((View) finder.a(source, R.id.text_title, "field 'title'"), R.id.text_title, "field 'title'");
    target.description = finder.castView((View) finder.a(source, R.id.text_description, "field 'description'"), R.id.text_description, "field 'description'");
    target.recyclerView = finder.castView((View) finder.a(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  protected ColumnViewHolderUnbinder<T> createUnbinder(T target) {
    return new ColumnViewHolderUnbinder<T>(target);
  }

  protected static class ColumnViewHolderUnbinder<T extends RuleGroupMultipleSideSlipColumnAdapterDelegate.RuleGroupMultipleSideSlipColumnViewHolder> implements Unbinder {
    private T target;

    protected ColumnViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after clearing, so a repeated unbind throws IllegalStateException
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.title = null;
      target.description = null;
      target.recyclerView = null;
    }
  }
}
