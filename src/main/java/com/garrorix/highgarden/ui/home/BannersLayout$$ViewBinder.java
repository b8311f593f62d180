/*
 * Binds the two view fields of a BannersLayout and returns an unbinder that clears them. bind
 * looks up each required view by id, casts it to the field's type and assigns it to the target.
 * The returned unbinder holds the target until unbind nulls the same two fields. A second unbind
 * call throws.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class BannersLayout$$ViewBinder<T extends BannersLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BannersUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the source, and the description string
    // names the field in that failure; castView then converts the found view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'pageIndicator'");
    target.pageIndicator = finder.castView(view, R.id.indicator, "field 'pageIndicator'");
    return unbinder;
  }

  protected BannersUnbinder<T> createUnbinder(T target) {
    return new BannersUnbinder<T>(target);
  }

  protected static class BannersUnbinder<T extends BannersLayout> implements Unbinder {
    private T target;

    protected BannersUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference doubles as a used-once flag, because it is nulled at the end of the
      // first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);

      this.target = null;
    }

    protected void clearFields(T target) {
      target.viewPager = null;
      target.pageIndicator = null;
    }
  }
}
