/*
 * Binds the notification screen's eight views onto NotificationListFragment fields. It also wires
 * a debounced click on the network error button to networkErrorClick. The returned unbinder nulls
 * those fields and removes that click listener. unbind may be called only once for each bind.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class NotificationListFragment$$ViewBinder<T extends NotificationListFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so the retry button can be stored on it when its listener
        // is attached.
        FragmentViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.a(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // The list is looked up by the platform id android.R.id.list, not an app resource id.
        view = finder.a(source, android.R.id.list, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, android.R.id.list, "field 'recyclerView'");
        view = finder.a(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        view = finder.a(source, R.id.loading_bar, "field 'loadingBar'");
        target.loadingBar = finder.castView(view, R.id.loading_bar, "field 'loadingBar'");
        // One lookup serves both the networkErrorButton field and its click method. The view is
        // also kept on the unbinder as retryButtonView for release.
        view = finder.a(source, R.id.network_error_button, "field 'networkErrorButton' and method 'networkErrorClick'");
        target.networkErrorButton = finder.castView(view, R.id.network_error_button, "field 'networkErrorButton'");
        unbinder.retryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.networkErrorClick();
            }
        });
        view = finder.a(source, R.id.network_error_textview, "field 'networkErrorTextview'");
        target.networkErrorTextview = finder.castView(view, R.id.network_error_textview, "field 'networkErrorTextview'");
        view = finder.a(source, R.id.network_error_layout, "field 'networkErrorLayout'");
        target.networkErrorLayout = finder.castView(view, R.id.network_error_layout, "field 'networkErrorLayout'");
        view = finder.a(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
        return unbinder;
    }

    protected FragmentViewUnbinder<T> createUnbinder(T target) {
        return new FragmentViewUnbinder<T>(target);
    }

    protected static class FragmentViewUnbinder<T extends NotificationListFragment> implements Unbinder {
        private T target;

        /**
         * Keeps the button whose listener must be removed, independent of the target's field,
         * which is nulled during release.
         */
        View retryButtonView;

        protected FragmentViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A repeated unbind throws IllegalStateException because target was already set to
            // null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseFields(target);
            target = null;
        }

        protected void releaseFields(T target) {
            target.toolbar = null;
            target.recyclerView = null;
            target.swipeRefreshLayout = null;
            target.loadingBar = null;

            // Uses the stored reference, so the listener is removed even though
            // target.networkErrorButton is nulled right after.
            retryButtonView.setOnClickListener(null);
            target.networkErrorButton = null;
            target.networkErrorTextview = null;
            target.networkErrorLayout = null;
            target.emptyView = null;

        }
    }
}
