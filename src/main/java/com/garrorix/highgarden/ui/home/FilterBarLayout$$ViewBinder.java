/*
 * Binds FilterBarLayout's label container, "more" label and indicator by id, and routes clicks on
 * the "more" label to showMoreLabel through a debouncing listener. The returned unbinder keeps its
 * own reference to the clicked view so it can detach the listener on unbind, then nulls the
 * target's three fields. unbind may run once, and a repeat throws.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class FilterBarLayout$$ViewBinder<T extends FilterBarLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FilterBarUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.label_container, "field 'labelContainer'");
    target.labelContainer = finder.castView(view, R.id.label_container, "field 'labelContainer'");
    // The description names both the field and the click method, since a missing view would break
    // both.
    view = finder.findRequiredView(source, R.id.label_more, "field 'labelMoreView' and method 'showMoreLabel'");
    target.labelMoreView = finder.castView(view, R.id.label_more, "field 'labelMoreView'");
    // The unbinder keeps this view separately because clearFields nulls the target's field but
    // still needs the view to remove its listener.
    unbinder.labelMoreView = view;
    // The library's debouncing listener suppresses rapid repeated clicks, so a double tap posts
    // the "more" event once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final and captured, so the click reaches the layout until the listener is
        // removed on unbind.
        target.showMoreLabel();
      }
    });
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicatorView'");
    target.indicatorView = finder.castView(view, R.id.indicator, "field 'indicatorView'");
    return unbinder;
  }

  protected FilterBarUnbinder<T> createUnbinder(T target) {
    return new FilterBarUnbinder<T>(target);
  }

  protected static class FilterBarUnbinder<T extends FilterBarLayout> implements Unbinder {
    private T target;

    View labelMoreView;

    protected FilterBarUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);

      this.target = null;
    }

    protected void clearFields(T target) {
      target.labelContainer = null;
      // The listener is removed through the unbinder's own reference, before the target field is
      // nulled.
      labelMoreView.setOnClickListener(null);
      target.labelMoreView = null;
      target.indicatorView = null;
    }
  }
}
