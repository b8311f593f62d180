/*
 * Binds ShowImageActivity's image view from the layout and returns an unbinder that nulls that
 * field again; a second unbind call throws.
 */
package com.garrorix.highgarden.ui.onlineservice;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class ShowImageActivity$$ViewBinder<T extends ShowImageActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder a(butterknife.internal.Finder finder, T target, Object source) {
    ShowImageActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.a(source, R.id.image, "field 'imageView'");
    // Two finder calls on the same id, first on the source and then on the view it returned,
    // produce the ImageView stored on the target.
    target.imageView = (ImageView) finder.a(view, R.id.image, "field 'imageView'");
    return unbinder;
  }

  protected ShowImageActivityUnbinder<T> createUnbinder(T target) {
    return new ShowImageActivityUnbinder<>(target);
  }

  protected static class ShowImageActivityUnbinder<T extends ShowImageActivity> implements Unbinder {
    private T target;

    protected ShowImageActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this guard stops a repeat.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.imageView = null;
    }
  }
}
