/*
 * Binds the fragment's view fields from a source view hierarchy and wires the network error button
 * to the fragment's onClick. bind hands each layout id, with a description of the field it feeds,
 * to the finder, casts the view where the field has a narrower type, and assigns it onto the
 * target. The error button is recorded on the returned unbinder rather than the fragment. unbind
 * later nulls those fields and detaches the button's listener, and it may run only once per bind.
 */
package com.garrorix.highgarden.ui.search.list;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.search.list.widget.SearchFiltersView;

public class RestaurantSearchResultFragment$$ViewBinder<T extends com.garrorix.highgarden.ui.search.list.RestaurantSearchResultFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the error button can be stored on it before it
    // is returned.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.a(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = (View) finder.a(source, R.id.network_error_layout, "field 'errorView'");
    target.errorView = view;
    view = (View) finder.a(source, R.id.view_search_filters, "field 'viewSearchFilters'");
    target.viewSearchFilters = (SearchFiltersView) finder.castView(view, R.id.view_search_filters, "field 'viewSearchFilters'");
    view = (View) finder.a(source, R.id.header_layout, "field 'appBarLayout'");
    target.appBarLayout = (AppBarLayout) finder.castView(view, R.id.header_layout, "field 'appBarLayout'");
    view = (View) finder.a(source, R.id.view_shadow, "field 'viewShadow'");
    target.viewShadow = view;
    view = (View) finder.a(source, R.id.loading_bar, "field 'progressBar'");
    target.progressBar = view;
    view = (View) finder.a(source, R.id.container_search_result, "field 'containerSearchResult'");
    target.containerSearchResult = (FrameLayout) finder.castView(view, R.id.container_search_result, "field 'containerSearchResult'");
    // The error button has no field on the fragment; keeping it on the unbinder is what lets
    // clearFields remove its click listener later.
    view = (View) finder.a(source, R.id.network_error_button, "method 'onClick'");
    unbinder.errorButton = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its posted reset, so a
    // burst of taps reaches target.onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can supply its own ViewUnbinder that clears extra fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends com.garrorix.highgarden.ui.search.list.RestaurantSearchResultFragment> implements Unbinder {
    private T target;

    View errorButton;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end of unbind, so a second call lands here and throws instead of
      // clearing twice.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.recyclerView = null;
      target.errorView = null;
      target.viewSearchFilters = null;
      target.appBarLayout = null;
      target.viewShadow = null;
      target.progressBar = null;
      target.containerSearchResult = null;

      // errorButton is always set by bind before an unbinder is returned; removing the listener
      // drops the anonymous listener's reference to the fragment.
      errorButton.setOnClickListener(null);
    }
  }
}
