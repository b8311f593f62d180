/*
 * Binds the buy fragment's add-to-cart, buy-now and animated cart buttons to its fields, and
 * routes clicks on three views to onAdd2Cart, onBuyClicked and showCart. Each clicked view is also
 * stored on the returned ViewUnbinder, so unbinding can detach the listeners as well as null the
 * fields. If any id is absent from the fragment's view, findRequiredView fails during bind.
 */
package com.garrorix.highgarden.ui.product;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class BuyProductFragment$$ViewBinder<T extends BuyProductFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ViewUnbinder<T> viewHolder = createHolder(target);

        View view;
        view = (View) finder.findRequiredView(source, R.id.add_to_cart_button, "field 'add2CartButton' and method 'onAdd2Cart'");
        target.add2CartButton = finder.castView(view, R.id.add_to_cart_button, "field 'add2CartButton'");
        viewHolder.add2CartView = view;
        // The debouncing listeners drop rapid repeat taps, so a double tap does not call the
        // fragment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdd2Cart();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.enjoy_now_button, "field 'enjoyNowButton' and method 'onBuyClicked'");
        target.enjoyNowButton = finder.castView(view, R.id.enjoy_now_button, "field 'enjoyNowButton'");
        viewHolder.enjoyNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This is the only handler that passes the clicked view on, matching
                // onBuyClicked's View parameter.
                target.onBuyClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.animate_button, "field 'cartButton'");
        target.cartButton = finder.castView(view, R.id.animate_button, "field 'cartButton'");

        // This view has no field. It is found only to attach the showCart click, and afterwards it
        // is reachable only through the holder.
        view = (View) finder.findRequiredView(source, R.id.show_cart_view, "method 'showCart'");
        viewHolder.showCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCart();
            }
        });
        return viewHolder;
    }

    /**
     * Clears the views and click listeners bound to the target.
     */
    protected static class ViewUnbinder<T extends BuyProductFragment> implements Unbinder {

        private T target;
        View add2CartView;
        View enjoyNowView;
        View showCartView;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target was cleared by the first.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        /**
         * cartButton never had a listener, so only its field is cleared. showCartView never had a
         * field, so only its listener is cleared.
         */
        protected void unbind(T target) {
            add2CartView.setOnClickListener(null);
            target.add2CartButton = null;
            enjoyNowView.setOnClickListener(null);
            target.enjoyNowButton = null;
            target.cartButton = null;

            showCartView.setOnClickListener(null);
        }
    }

    protected ViewUnbinder<T> createHolder(T fragment) {
        return new ViewUnbinder<>(fragment);
    }
}
