/*
 * Binds EnjoyPassCodeFragment's pager, page indicator and close button from the inflated view and
 * returns an unbinder that clears them. viewPager and indicator are cast to their declared types
 * after lookup, while closeBtn is a plain View and is assigned without a cast. The unbinder keeps
 * the fragment until its single allowed unbind.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class EnjoyPassCodeFragment$$ViewBinder<T extends EnjoyPassCodeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CodeFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.a(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    target.closeBtn = finder.a(source, R.id.close_btn, "field 'closeBtn'");
    return unbinder;
  }

  protected CodeFragmentUnbinder<T> createUnbinder(T target) {
    return new CodeFragmentUnbinder<>(target);
  }

  protected static class CodeFragmentUnbinder<T extends EnjoyPassCodeFragment> implements Unbinder {
    private T target;

    protected CodeFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guarding on the null target makes a repeated unbind throw IllegalStateException instead of
      // running twice.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      unbindFields(target);
      target = null;
    }

    /**
     * Nulling the three fields drops the fragment's references to views from the inflated layout.
     */
    protected void unbindFields(T target) {
      target.viewPager = null;
      target.indicator = null;
      target.closeBtn = null;
    }
  }
}
