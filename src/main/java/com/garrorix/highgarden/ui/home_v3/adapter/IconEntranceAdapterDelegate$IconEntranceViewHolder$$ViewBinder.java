/*
 * Butter Knife binding for the outer section holder: bind looks up the required recycler_view
 * view, casts it into the holder's recyclerView field and returns an unbinder that nulls that one
 * field on unbind.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

/**
 * IconEntranceViewHolder view binding for use with Butter Knife.
 */
public class IconEntranceAdapterDelegate$IconEntranceViewHolder$$ViewBinder<T extends IconEntranceAdapterDelegate.IconEntranceViewHolder>
implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder comes from createUnbinder, which a subclass can override to return an unbinder
    // that clears more fields.
    IconEntranceAdapterDelegate$IconEntranceViewHolder$$ViewBinder.IconEntranceViewHolderUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    return viewBinding;
  }

  protected IconEntranceViewHolderUnbinder<T> createUnbinder(final T target) {
    return new IconEntranceViewHolderUnbinder<T>(target);
  }

  /** Simple unbinder that nulls out views on {@link IconEntranceViewHolderUnbinder#unbind()}. */
  protected static class IconEntranceViewHolderUnbinder<T extends IconEntranceAdapterDelegate.IconEntranceViewHolder>
      implements Unbinder {
    private T target;

    protected IconEntranceViewHolderUnbinder(final T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind works once; after target is set to null, any further call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Only recyclerView is cleared; no other holder field is touched.
     */
    protected void clearFields(T target) {
      target.recyclerView = null;
    }}
}
