/*
 * Wires a DiscountLayout to its child views and click handlers, and returns an object that undoes
 * that wiring. bind looks up each required view in source by resource id, stores it on the
 * target's package-visible fields, and attaches debouncing click listeners that forward to the
 * target's handler methods. The four clickable views are also recorded on the unbinder so their
 * listeners can be removed later. The unbinder works once: a second unbind call throws.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

/**
 * Generic over T so a subclass of DiscountLayout can be bound by the same code.
 */
public class DiscountLayout$$ViewBinder<T extends DiscountLayout> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made first so each clickable view can be recorded on it as soon as it is
        // found.
        ViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string only labels this view in the error findRequiredView raises when
        // the id is absent; both a field and a click handler depend on this view.
        view = finder.findRequiredView(source, R.id.fl_promotion_container, "field 'flPromotionContainer' and method 'onCheckedTextViewSelected'");
        target.flPromotionContainer = view;
        unbinder.promotionContainerView = view;
        // The promotion, coupon and no-discount containers all share onCheckedTextViewSelected,
        // which tells them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCheckedTextViewSelected(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_expand_container, "field 'llExpandContainer'");
        // castView narrows the plain View to the field's declared type, here a ViewGroup.
        target.llExpandContainer = finder.castView(view, R.id.ll_expand_container, "field 'llExpandContainer'");
        view = finder.findRequiredView(source, R.id.fl_coupon_container, "field 'flCouponContainer' and method 'onCheckedTextViewSelected'");
        target.flCouponContainer = view;
        unbinder.couponContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCheckedTextViewSelected(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ctv_common, "field 'ctvCommon'");
        target.ctvCommon = finder.castView(view, R.id.ctv_common, "field 'ctvCommon'");
        view = finder.findRequiredView(source, R.id.ctv_promotion, "field 'ctvPromotion'");
        target.ctvPromotion = finder.castView(view, R.id.ctv_promotion, "field 'ctvPromotion'");
        view = finder.findRequiredView(source, R.id.ctv_coupon, "field 'ctvCoupon'");
        target.ctvCoupon = finder.castView(view, R.id.ctv_coupon, "field 'ctvCoupon'");
        view = finder.findRequiredView(source, R.id.tv_title_discount, "field 'tvTitleDiscount'");
        target.tvTitleDiscount = finder.castView(view, R.id.tv_title_discount, "field 'tvTitleDiscount'");
        view = finder.findRequiredView(source, R.id.tv_expand, "field 'tvExpand' and method 'onExpandButtonClicked'");
        target.tvExpand = finder.castView(view, R.id.tv_expand, "field 'tvExpand'");
        unbinder.expandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onExpandButtonClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_available_coupon_num, "field 'tvAvailableCouponNum'");
        target.tvAvailableCouponNum = finder.castView(view, R.id.tv_available_coupon_num, "field 'tvAvailableCouponNum'");
        // This container has no field on the target, so it is kept only on the unbinder, for
        // removing its listener.
        view = finder.findRequiredView(source, R.id.fl_no_discount_container, "method 'onCheckedTextViewSelected'");
        unbinder.noDiscountContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCheckedTextViewSelected(clicked);
            }
        });
        return unbinder;
    }

    /**
     * Overridable factory so a subclass binder can supply its own unbinder.
     */
    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    /**
     * Holds the target and the clickable views whose listeners must be cleared on unbind.
     */
    protected static class ViewUnbinder<T extends DiscountLayout> implements Unbinder {
        private T target;

        View promotionContainerView;
        View expandView;
        View couponContainerView;
        View noDiscountContainerView;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call fails here instead of
            // touching released views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        /**
         * Removes the four listeners set in bind and nulls the target's view fields; protected so
         * a subclass can extend the cleanup.
         */
        protected void unbindViews(T target) {
            promotionContainerView.setOnClickListener(null);
            target.flPromotionContainer = null;
            target.llExpandContainer = null;
            couponContainerView.setOnClickListener(null);
            target.flCouponContainer = null;
            target.ctvCommon = null;
            target.ctvPromotion = null;
            target.ctvCoupon = null;
            target.tvTitleDiscount = null;
            expandView.setOnClickListener(null);
            target.tvExpand = null;
            target.tvAvailableCouponNum = null;
            noDiscountContainerView.setOnClickListener(null);
        }
    }
}
