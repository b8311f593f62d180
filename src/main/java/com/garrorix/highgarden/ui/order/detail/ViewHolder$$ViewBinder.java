/*
 * Connects a ViewHolder to the views of one label/value row. bind casts left_text and right_text
 * to TextView with castView, keeps divider as a plain View, and returns a BindingUnbinder that
 * holds the target. unbind nulls all three fields and drops the target, so each bind allows one
 * unbind.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ViewHolder$$ViewBinder<T extends ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is returned only after all three lookups succeed.
    ViewHolder$$ViewBinder.BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.left_text, "field 'leftTextView'");
    target.leftTextView = finder.castView(view, R.id.left_text, "field 'leftTextView'");
    view = finder.a(source, R.id.right_text, "field 'rightTextView'");
    target.rightTextView = finder.castView(view, R.id.right_text, "field 'rightTextView'");
    view = finder.a(source, R.id.divider, "field 'divider'");
    // divider is stored without castView because the field is a plain View.
    target.divider = view;
    return unbinder;
  }

  protected ViewHolder$$ViewBinder.BindingUnbinder<T> createUnbinder(T target) {
    return new ViewHolder$$ViewBinder.BindingUnbinder<>(target);
  }

  protected static class BindingUnbinder<T extends ViewHolder> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, because the first call already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.leftTextView = null;
      target.rightTextView = null;
      target.divider = null;
    }
  }
}
