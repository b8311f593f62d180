/*
 * Binds the cart fragment's view fields and click handlers, and returns an unbinder that undoes
 * them. The bind method passes each resource id and a field description to the finder and assigns
 * the result to the matching field on the target. For the three clickable views it also installs a
 * debouncing listener that calls back into the fragment, and it records that view in the unbinder.
 * The unbinder later clears those listeners and nulls the fields, and it can run only once.
 */
package com.garrorix.highgarden.ui.cart;

import android.view.View;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class CartListFragment$$ViewBinder<T extends CartListFragment> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder a(final butterknife.internal.Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded in it as soon as
        // its listener is attached.
        CartListFragment$$ViewBinder.FragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.a(source, R.id.toolbar, "field 'toolbar'");
        // Typed fields such as the Toolbar and RecyclerView pass the view through a second finder
        // call with the same id. Fields declared as plain View, such as errorView, take the first
        // result directly.
        target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
        view = finder.a(source, R.id.list, "field 'recyclerView'");
        target.recyclerView = finder.a(view, R.id.list, "field 'recyclerView'");
        view = finder.a(source, R.id.loading_bar, "field 'progressbar'");
        target.progressbar = finder.a(view, R.id.loading_bar, "field 'progressbar'");
        view = finder.a(source, R.id.network_error_layout, "field 'errorView'");
        target.errorView = view;
        view = finder.a(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = view;
        view = finder.a(source, R.id.list_container, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.a(view, R.id.list_container, "field 'swipeRefreshLayout'");
        view = finder.a(source, R.id.bottom_view, "field 'bottomView'");
        target.bottomView = view;
        view = finder.a(source, R.id.total_price_view, "field 'priceView'");
        target.priceView = finder.a(view, R.id.total_price_view, "field 'priceView'");
        view = finder.a(source, R.id.price_container, "field 'priceContainer'");
        target.priceContainer = view;
        view = finder.a(source, R.id.discount_tip, "field 'discountPriceView'");
        target.discountPriceView = finder.a(view, R.id.discount_tip, "field 'discountPriceView'");
        view = finder.a(source, R.id.select_all_view, "field 'selectAllView' and method 'selectAllStateChanged'");
        target.selectAllView = view;
        // Kept so unbindViews can detach this listener later; the anonymous listener captures the
        // final target, so leaving it on the view would keep the fragment reachable.
        unbinder.selectAllViewRef = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.selectAllStateChanged(v);
            }
        });
        view = finder.a(source, R.id.create_order_button, "field 'createOrderView' and method 'onCreateOrder'");
        target.createOrderView = finder.a(view, R.id.create_order_button, "field 'createOrderView'");
        unbinder.createOrderViewRef = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.onCreateOrder();
            }
        });
        // The retry button has no field on the fragment and only its listener is bound, so this
        // unbinder reference is the only handle to it.
        view = finder.a(source, R.id.network_error_button, "method 'onRetryClicked'");
        unbinder.retryViewRef = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.onRetryClicked();
            }
        });
        return unbinder;
    }

    /**
     * Overridable factory, so a subclass can return its own unbinder type from the same bind flow.
     */
    protected CartListFragment$$ViewBinder.FragmentUnbinder<T> createUnbinder(T target) {
        return new CartListFragment$$ViewBinder.FragmentUnbinder<>(target);
    }

    /**
     * Holds the target and the three clickable views until unbind; a null target marks the
     * bindings as already cleared.
     */
    protected static class FragmentUnbinder<T extends CartListFragment>
            implements Unbinder {
        View selectAllViewRef;
        View createOrderViewRef;
        View retryViewRef;
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws, because the first call set target to null.
            if (this.target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            target.toolbar = null;
            target.recyclerView = null;
            target.progressbar = null;
            target.errorView = null;
            target.emptyView = null;
            target.swipeRefreshLayout = null;
            target.bottomView = null;
            target.priceView = null;
            target.priceContainer = null;
            target.discountPriceView = null;

            // Listeners are removed through the saved references rather than the fragment fields,
            // because the retry button has no field and the other fields are being nulled here.
            selectAllViewRef.setOnClickListener(null);
            target.selectAllView = null;
            createOrderViewRef.setOnClickListener(null);
            target.createOrderView = null;
            retryViewRef.setOnClickListener(null);
        }
    }
}
