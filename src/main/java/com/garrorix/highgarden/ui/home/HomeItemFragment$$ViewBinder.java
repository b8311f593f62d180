/*
 * Binds HomeItemFragment's view fields to the views with matching ids in the given source, and
 * wires the network error button to onRetry. bind fills the fragment's five view fields and
 * returns a holder that keeps the fragment and the retry button. That holder's unbind nulls the
 * fields and removes the click listener. A second unbind throws IllegalStateException.
 * createHolder is the one place the holder is made, so a subclass can override it to return its
 * own holder.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class HomeItemFragment$$ViewBinder<T extends HomeItemFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T t, Object source) {
        HomeItemFragment$$ViewBinder.FragmentViewBindingHolder<T> holder = createHolder(t);
        View view;
        // Each field is looked up as a required view and then cast to the field's declared type;
        // the quoted text names the field in ButterKnife's error messages.
        view = finder.findRequiredView(source, R.id.list_container, "field 'swipeRefreshLayout'");
        t.swipeRefreshLayout = finder.castView(view, R.id.list_container, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
        t.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.loading_bar, "field 'progressbar'");
        t.progressbar = finder.castView(view, R.id.loading_bar, "field 'progressbar'");
        // errorView and emptyView are declared as plain View, so no cast step is needed.
        t.errorView = finder.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
        t.emptyView = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        // The button is kept on the holder because unbind has to remove this listener later.
        holder.retryButton = finder.findRequiredView(source, R.id.network_error_button, "method 'onRetry'");
        // The debouncing listener drops rapid repeated clicks, so a burst of taps starts one
        // reload rather than several.
        holder.retryButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                t.onRetry();
            }
        });

        return holder;
    }

    protected HomeItemFragment$$ViewBinder.FragmentViewBindingHolder<T> createHolder(T t) {
        return new HomeItemFragment$$ViewBinder.FragmentViewBindingHolder<>(t);
    }

    protected static class FragmentViewBindingHolder<T extends HomeItemFragment>
            implements Unbinder {
        private T target;
        View retryButton;

        protected FragmentViewBindingHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.unbind(target);
            // The target is cleared only after unbind(target) has run, so the null check above
            // rejects any later call.
            this.target = null;
        }

        protected void unbind(T t) {
            t.swipeRefreshLayout = null;
            t.recyclerView = null;
            t.progressbar = null;
            t.errorView = null;
            t.emptyView = null;
            this.retryButton.setOnClickListener(null);
        }
    }
}
