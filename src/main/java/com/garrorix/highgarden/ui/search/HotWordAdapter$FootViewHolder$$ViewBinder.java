/*
 * Binds and releases the one text view of a footer holder. bind finds the view with id footer_text
 * in the source, casts it to TextView, stores it on the target and returns an unbinder for that
 * target. The unbinder's unbind later clears the same field and may run only once.
 */
package com.garrorix.highgarden.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class HotWordAdapter$FootViewHolder$$ViewBinder<T extends com.garrorix.highgarden.ui.search.HotWordAdapter.FootViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // The quoted field name labels the error that is raised if the layout has no footer_text view
    // or if that view is not a TextView.
    target.footText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.footer_text, "field 'footText'"), R.id.footer_text, "field 'footText'");
    return unbinder;
  }

  protected HotWordAdapter$FootViewHolder$$ViewBinder.FootViewHolderUnbinder<T> createUnbinder(
      T target) {
    return new FootViewHolderUnbinder<T>(target);
  }

  protected static class FootViewHolderUnbinder<T extends HotWordAdapter.FootViewHolder> implements Unbinder {
    private T target;

    protected FootViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A used unbinder has a null target, so a second unbind throws instead of touching the
      // holder again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      target.footText = null;
    }
  }
}
