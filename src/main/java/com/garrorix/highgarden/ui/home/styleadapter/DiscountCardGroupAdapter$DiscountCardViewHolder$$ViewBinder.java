/*
 * Binds and clears the outer holder's only view field. bind first creates the unbinder, then looks
 * up the required view with id list, casts it and stores it as recyclerView. The unbinder keeps
 * the holder until unbind, which nulls that field and then drops the holder, so a second unbind
 * throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class DiscountCardGroupAdapter$DiscountCardViewHolder$$ViewBinder<T extends DiscountCardGroupAdapter.DiscountCardViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    DiscountCardViewHolderUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'recyclerView'"), R.id.list, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;


    return unbinder;
  }

  /**
   * Protected hook so a subclass can return an unbinder that also clears its own fields; bind
   * calls it before any lookup.
   */
  protected DiscountCardViewHolderUnbinder<T> createUnbinder(T target) {
    return new DiscountCardViewHolderUnbinder<>(target);
  }

  protected static class DiscountCardViewHolderUnbinder<T extends DiscountCardGroupAdapter.DiscountCardViewHolder> implements Unbinder {
    private T target;

    protected DiscountCardViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.recyclerView = null;
    }
  }
}
