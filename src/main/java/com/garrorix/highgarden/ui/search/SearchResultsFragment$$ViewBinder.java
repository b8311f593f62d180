/*
 * Binds the search results fragment's tab strip and pager. bind looks up the views with ids tabs
 * and view_pager in source, casts them into the target's tabLayout and viewPager fields, and
 * returns an unbinder. The unbinder later nulls both fields through clearFields and then drops its
 * target, so unbind works once and a second call throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.search;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class SearchResultsFragment$$ViewBinder<T extends SearchResultsFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return an unbinder that clears more fields;
    // here it is called before any lookup.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabs, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends SearchResultsFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder has already been used.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
