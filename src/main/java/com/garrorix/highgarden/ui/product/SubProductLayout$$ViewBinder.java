/*
 * Links a SubProductLayout to its spec-name TextView. bind finds the required view by id, casts it
 * into titleView and returns an unbinder whose unbind nulls that field once and throws if called
 * again.
 */
package com.garrorix.highgarden.ui.product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class SubProductLayout$$ViewBinder<T extends SubProductLayout> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.spec_name_view, "field 'titleView'");
    target.titleView = finder.<TextView>castView(view, R.id.spec_name_view, "field 'titleView'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends SubProductLayout> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.titleView = null;
    }
  }
}
