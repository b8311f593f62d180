/*
 * Binds GalleryImageActivity's viewPager field to the view with id R.id.pager and returns an
 * unbinder that clears that field. findRequiredView fails the bind when the view is missing, and
 * the unbinder can be used only once.
 */
package com.garrorix.highgarden.ui.product.gallery;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class GalleryImageActivity$$ViewBinder<T extends GalleryImageActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookup and returned after the field is set.
    GalleryImageActivity$$ViewBinder.ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.viewPager = finder.<ViewPager>castView(finder.findRequiredView(source, R.id.pager, "field 'viewPager'"), R.id.pager, "field 'viewPager'");
    return unbinder;
  }

  protected GalleryImageActivity$$ViewBinder.ActivityUnbinder<T> createUnbinder(T target) {
    return new GalleryImageActivity$$ViewBinder.ActivityUnbinder<>(target);
  }

  /**
   * Keeps the target until unbind so the field can be cleared; target becomes null afterwards.
   */
  protected static class ActivityUnbinder<T extends GalleryImageActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.viewPager = null;
    }
  }
}
