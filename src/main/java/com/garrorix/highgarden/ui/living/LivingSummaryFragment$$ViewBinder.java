/*
 * Binds LivingSummaryFragment's title and summary TextViews from the fragment's root view, and
 * returns an unbinder that nulls both on unbind. The unbinder holds the fragment until then and
 * throws on a second unbind, so each bind must be followed by exactly one unbind.
 */
package com.garrorix.highgarden.ui.living;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class LivingSummaryFragment$$ViewBinder<T extends LivingSummaryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.video_title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.video_title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.video_summary_view, "field 'summaryView'");
    target.summaryView = finder.castView(view, R.id.video_summary_view, "field 'summaryView'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends LivingSummaryFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.titleView = null;
      target.summaryView = null;
    }
  }
}
