/*
 * Binds a single menu window's list. bind finds the view with id list_view in source, casts it
 * into the target's listView field and returns an unbinder. unbind nulls that field once and drops
 * the target, so any later unbind throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.search.list.tags;

import android.view.View;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class SingleMenuWindow$$ViewBinder<T extends SingleMenuWindow> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    MenuWindowUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    return unbinder;
  }

  /**
   * This factory is protected, so a subclass can supply an unbinder that clears more fields.
   */
  protected MenuWindowUnbinder<T> createUnbinder(T target) {
    return new MenuWindowUnbinder<T>(target);
  }

  protected static class MenuWindowUnbinder<T extends SingleMenuWindow> implements Unbinder {
    private T target;

    protected MenuWindowUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.listView = null;
    }
  }
}
