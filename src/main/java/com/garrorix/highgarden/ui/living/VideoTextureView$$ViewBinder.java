/*
 * Connects a VideoTextureView to its layout: bind finds the texture view and the loading indicator
 * by id, casts the texture view to its field type and stores both in the target. The returned
 * ViewUnbinder nulls both fields on unbind.
 */
package com.garrorix.highgarden.ui.living;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class VideoTextureView$$ViewBinder<T extends VideoTextureView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.texture_view, "field 'textureView'");
    target.textureView = finder.castView(view, R.id.texture_view, "field 'textureView'");
    view = finder.a(source, R.id.loading_bar, "field 'progressBar'");
    // The loading indicator field is a plain View, so no cast is needed.
    target.progressBar = view;
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends VideoTextureView> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second unbind because the target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.textureView = null;
      target.progressBar = null;
    }
  }
}
