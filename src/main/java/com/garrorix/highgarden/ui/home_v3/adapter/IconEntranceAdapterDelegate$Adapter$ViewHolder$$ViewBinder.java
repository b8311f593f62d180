/*
 * Butter Knife binding for the grid tile holder: bind finds the image and text views by id in the
 * source, casts them into the holder's fields, and returns an unbinder that later sets both fields
 * back to null. Binding must run before the holder touches those fields.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

/**
 * Adapter$ViewHolder view binding for use with Butter Knife.
 */
public class IconEntranceAdapterDelegate$Adapter$ViewHolder$$ViewBinder<T extends IconEntranceAdapterDelegate.Adapter.ViewHolder>
implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    IconEntranceAdapterDelegate$Adapter$ViewHolder$$ViewBinder.AdapterViewHolderUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // This is a required lookup: if the id is absent, the Finder fails with the given field
    // description rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    return viewBinding;
  }

  protected AdapterViewHolderUnbinder<T> createUnbinder(final T target) {
    return new AdapterViewHolderUnbinder<T>(target);
  }

  /** Simple unbinder that nulls out views on {@link AdapterViewHolderUnbinder#unbind()}. */
  protected static class AdapterViewHolderUnbinder<T extends IconEntranceAdapterDelegate.Adapter.ViewHolder>
      implements Unbinder {
    private T target;

    protected AdapterViewHolderUnbinder(final T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is cleared after the first call, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.image = null;
      target.text = null;
    }}
}
