/*
 * Binds the search result fragment's seven view fields from a source view and attaches a click
 * handler to the network error button that calls the fragment's network method. The returned
 * unbinder keeps that button, so unbinding can both null the fields and remove its click listener.
 * Unbinding is allowed once; after the target is cleared, a second call throws
 * IllegalStateException.
 */
package com.garrorix.highgarden.ui.search.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class SearchResultFragment$$ViewBinder<T extends SearchResultFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        FragmentUnbinder<T> unbinder = this.createUnbinder(target);
        // Fields that use castView are checked against their declared widget types; plain View
        // fields take the found view as it is.
        target.recyclerView = finder.castView(finder.a(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        target.errorView = finder.a(source, R.id.network_error_layout, "field 'errorView'");
        target.viewSearchFilters = finder.castView(finder.a(source, R.id.view_search_filters, "field 'viewSearchFilters'"), R.id.view_search_filters, "field 'viewSearchFilters'");
        target.appBarLayout = finder.castView(finder.a(source, R.id.header_layout, "field 'appBarLayout'"), R.id.header_layout, "field 'appBarLayout'");
        target.viewShadow = finder.a(source, R.id.view_shadow, "field 'viewShadow'");
        target.progressBar = finder.a(source, R.id.loading_bar, "field 'progressBar'");
        target.containerSearchResult = finder.castView(finder.a(source, R.id.container_search_result, "field 'containerSearchResult'"), R.id.container_search_result, "field 'containerSearchResult'");
        // The button is looked up only for its click handler and is not stored on the fragment, so
        // the unbinder keeps it.
        View view = finder.a(source, R.id.network_error_button, "method 'network'");
        unbinder.networkErrorButton = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been handled, so a burst of taps calls network once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.network();
            }
        });
        return unbinder;
    }

    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<>(target);
    }

    protected static class FragmentUnbinder<T extends SearchResultFragment> implements Unbinder {
        View networkErrorButton;
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindFields(this.target);
                this.target = null;
            }
        }

        protected void unbindFields(T target) {
            target.recyclerView = null;
            target.errorView = null;
            target.viewSearchFilters = null;
            target.appBarLayout = null;
            target.viewShadow = null;
            target.progressBar = null;
            target.containerSearchResult = null;
            // The listener must be removed here because the fragment holds no reference to the
            // button.
            this.networkErrorButton.setOnClickListener(null);
        }
    }
}
