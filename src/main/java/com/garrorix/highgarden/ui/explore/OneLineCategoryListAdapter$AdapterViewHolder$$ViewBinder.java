/*
 * Connects a category cell's image view and title view to an AdapterViewHolder and releases them
 * again. bind finds each required view by its id in source, casts it and assigns it to the holder.
 * It then returns an unbinder holding that holder. unbind nulls both fields once and rejects a
 * repeat call.
 */
package com.garrorix.highgarden.ui.explore;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class OneLineCategoryListAdapter$AdapterViewHolder$$ViewBinder<T extends OneLineCategoryListAdapter.AdapterViewHolder> implements ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail; the quoted field name is used only to describe that
   * failure.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends OneLineCategoryListAdapter.AdapterViewHolder> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is nulled after clearing, so a second call sees null and throws
     * IllegalStateException instead of clearing twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.imageView = null;
      target.titleView = null;
    }
  }
}
