/*
 * Binds the header title text view of the magazine list's header holder and returns an unbinder
 * that clears it. bind finds the required view by ID in source and casts it to the field's type.
 * createUnbinder supplies the unbinder, whose unbind nulls the field once and throws on a second
 * call.
 */
package com.garrorix.highgarden.ui.magazine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class MagazineHeaderViewHolder$$ViewBinder<T extends MagazineHeaderViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MagazineHeaderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.header_title_view, "field 'headerTitleView'");
    target.headerTitleView = finder.castView(view, R.id.header_title_view, "field 'headerTitleView'");
    return unbinder;
  }

  protected MagazineHeaderUnbinder<T> createUnbinder(T target) {
    return new MagazineHeaderUnbinder<T>(target);
  }

  protected static class MagazineHeaderUnbinder<T extends MagazineHeaderViewHolder> implements Unbinder {
    private T target;

    protected MagazineHeaderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Nulling target afterwards marks the binding as cleared, so a repeated unbind is rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.headerTitleView = null;
    }
  }
}
