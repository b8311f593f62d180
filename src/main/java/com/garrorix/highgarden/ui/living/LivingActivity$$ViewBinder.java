/*
 * Binds LivingActivity's view fields from the layout and clears them again. bind creates the
 * unbinder first, looks up each required view by id through the Finder, casts it to the field's
 * type where needed, assigns it to the target and returns the unbinder. The unbinder keeps the
 * activity until unbind nulls every bound field, and a second unbind throws.
 */
package com.garrorix.highgarden.ui.living;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class LivingActivity$$ViewBinder<T extends LivingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.surface_frame, "field 'surfaceFrame'");
    target.surfaceFrame = finder.castView(view, R.id.surface_frame, "field 'surfaceFrame'");
    view = finder.findRequiredView(source, R.id.texture_view, "field 'textureView'");
    target.textureView = finder.castView(view, R.id.texture_view, "field 'textureView'");
    // progressBar is declared as a plain View, so the found view is assigned directly without
    // castView.
    target.progressBar = finder.findRequiredView(source, R.id.loading_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.danmaku_view, "field 'danmakuView'");
    target.danmakuView = finder.castView(view, R.id.danmaku_view, "field 'danmakuView'");
    view = finder.findRequiredView(source, R.id.living_controller_view, "field 'livingControllerView'");
    target.livingControllerView = finder.castView(view, R.id.living_controller_view, "field 'livingControllerView'");
    view = finder.findRequiredView(source, R.id.root, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.root, "field 'rootView'");
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can return its own ActivityUnbinder subclass, for
   * example one whose releaseViews also clears extra fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends LivingActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a repeated call fails loudly instead of
      // silently doing nothing.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      releaseViews(target);
      // Dropping the reference lets the activity be collected even if the unbinder outlives it,
      // and arms the repeated-unbind check above.
      target = null;
    }

    protected void releaseViews(T target) {
      target.surfaceFrame = null;
      target.textureView = null;
      target.progressBar = null;
      target.tabLayout = null;
      target.viewPager = null;
      target.danmakuView = null;
      target.livingControllerView = null;
      target.rootView = null;
    }
  }
}
