/*
 * Assigns the toolbar, view pager and slice indicator of a MagazineDetailActivity from a source by
 * id, casting each view to its field type, and reads the user_guide_height dimension in pixels.
 * The returned unbinder holds the target until unbind, which clears the three view fields once and
 * throws on any later call. userGuideHeight is a plain int, so unbinding leaves it in place.
 */
package com.garrorix.highgarden.ui.magazine;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

/**
 * Binds and releases the annotated views and resources of {@link MagazineDetailActivity}.
 */
public class MagazineDetailActivity$$ViewBinder<T extends MagazineDetailActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups; findRequiredView fails when an id is missing
    // from the layout.
    MagazineActivityUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.text_slice_indicator, "field 'sliceIndicatorView'");
    target.sliceIndicatorView = finder.castView(view, R.id.text_slice_indicator, "field 'sliceIndicatorView'");
    // Resolved through the source's context, so the value is in pixels for the current screen
    // density.
    target.userGuideHeight = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.user_guide_height);
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply an unbinder that overrides releaseViews.
   */
  protected MagazineActivityUnbinder<T> createUnbinder(T target) {
    return new MagazineActivityUnbinder<>(target);
  }

  protected static class MagazineActivityUnbinder<T extends MagazineDetailActivity>
      implements Unbinder {
    private T target;

    protected MagazineActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second unbind fails instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Only the view fields are cleared; the target object itself stays alive.
     */
    protected void releaseViews(T target) {
      target.toolbar = null;
      target.viewPager = null;
      target.sliceIndicatorView = null;
    }
  }
}
