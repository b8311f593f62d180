/*
 * Binds the fragment's view fields and its network-error click handler from a layout, and returns
 * a holder that can undo the binding. bind looks up each required view by id through the Finder,
 * casts it to the field's type and assigns it on the target. The error button gets a debouncing
 * listener that calls the fragment's onClick. The holder keeps the target and the button so unbind
 * can null the fields and remove the listener, and it refuses a second unbind.
 */
package com.garrorix.highgarden.ui.home_v3;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class HomeCategoryFragment$$ViewBinder<T extends HomeCategoryFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The holder is created before any lookup so the button reference can be stored on it the
        // moment the button is found.
        BindingHolder<T> unbinder = this.createUnbinder(target);

        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field \'toolbar\'");
        view = (View) finder.findRequiredView(source, R.id.recycler_view, "field \'recyclerView\'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field \'recyclerView\'");
        view = (View) finder.findRequiredView(source, R.id.loading_bar, "field \'progressbar\'");
        target.progressbar = (EnjoyProgressbar) finder.castView(view, R.id.loading_bar, "field \'progressbar\'");
        view = (View) finder.findRequiredView(source, R.id.network_error_layout, "field \'errorView\'");
        // errorView and emptyView are declared as plain View, so no castView check is needed for
        // them.
        target.errorView = (View) view;
        view = (View) finder.findRequiredView(source, R.id.empty_view, "field \'emptyView\'");
        target.emptyView = (View) view;
        view = (View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field \'swipeRefreshLayout\'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field \'swipeRefreshLayout\'");
        // The description names the method rather than a field, so a missing button is reported
        // against onClick.
        view = (View) finder.findRequiredView(source, R.id.network_error_button, "method \'onClick\'");
        // Kept on the holder because unbindViews needs it to remove the listener; no fragment
        // field holds this button.
        unbinder.networkErrorButton = view;
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The fragment is captured here; a click reruns its loading through onClick, and
                // the debouncing base class decides whether the click gets through.
                target.onClick();
            }
        });

        return unbinder;
    }

    /**
     * Protected, so a subclass binder can supply its own holder type.
     */
    protected BindingHolder<T> createUnbinder(T target) {
        return new BindingHolder<>(target);
    }

    protected static class BindingHolder<T extends HomeCategoryFragment> implements Unbinder {
        private T target;
        View networkErrorButton;

        protected BindingHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so each holder clears its bindings exactly
            // once and any later call throws.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(target);
                this.target = null;
            }
        }

        protected void unbindViews(T target) {
            target.toolbar = null;
            target.recyclerView = null;
            target.progressbar = null;
            target.errorView = null;
            target.emptyView = null;
            target.swipeRefreshLayout = null;
            // Only the listener is removed; the button reference itself stays on the holder.
            this.networkErrorButton.setOnClickListener(null);
        }
    }
}
