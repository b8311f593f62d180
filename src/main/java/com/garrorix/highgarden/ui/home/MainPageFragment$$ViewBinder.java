/*
 * Binds MainPageFragment's view fields from a source through a ButterKnife Finder, wires the retry
 * button, and returns an Unbinder that later undoes both. bind creates the unbinder first. For
 * each view id it then fetches a view from the source and stores it in the matching target field,
 * most of them through a second finder call made on that view. The retry button is kept on the
 * unbinder so unbind can detach its click listener. Each unbinder works once, and a second unbind
 * throws.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class MainPageFragment$$ViewBinder<T extends MainPageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookups so the retry button can be recorded on it further down.
    MainPageFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.list_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.a(view, R.id.list_container, "field 'swipeRefreshLayout'");
    view = finder.a(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.a(view, R.id.list, "field 'recyclerView'");
    view = finder.a(source, R.id.loading_bar, "field 'progressbar'");
    target.progressbar = finder.a(view, R.id.loading_bar, "field 'progressbar'");
    view = finder.a(source, R.id.network_error_layout, "field 'errorView'");
    target.errorView = view;
    view = finder.a(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = view;
    view = finder.a(source, R.id.change_city_layout, "field 'changeCityLayout'");
    target.changeCityLayout = finder.a(view, R.id.change_city_layout, "field 'changeCityLayout'");
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = finder.b(source, R.id.label_more, null);
    target.anchorView = view;
    view = finder.a(source, R.id.network_error_button, "method 'onRetry'");
    // Kept here because the target has no field for the button; clearFields needs it to remove the
    // listener.
    unbinder.anchorButton = view;
    // The anonymous listener captures target, so it holds the fragment until clearFields replaces
    // it with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetry();
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own unbinder type.
   */
  protected MainPageFragmentUnbinder<T> createUnbinder(T target) {
    return new MainPageFragmentUnbinder<T>(target);
  }

  /**
   * Holds the fragment only until unbind; a null fragment marks the bindings as already cleared.
   */
  protected static class MainPageFragmentUnbinder<T extends MainPageFragment> implements Unbinder {
    private T fragment;

    View anchorButton;

    protected MainPageFragmentUnbinder(T fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void unbind() {
      // Guards against unbinding twice, since clearFields would then run against no target.
      if (fragment == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(fragment);
      fragment = null;
    }

    protected void clearFields(T target) {
      target.swipeRefreshLayout = null;
      target.recyclerView = null;
      target.progressbar = null;
      target.errorView = null;
      target.emptyView = null;
      target.changeCityLayout = null;
      target.toolbar = null;
      target.anchorView = null;

      // anchorButton is always set in bind, so this does not need a null check; dropping the
      // listener releases the reference to the fragment.
      anchorButton.setOnClickListener(null);
    }
  }
}
