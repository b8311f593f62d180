/*
 * Binds the payment-success screen's widgets to the activity's fields and sends their clicks to
 * the activity's onClick or onRetryClicked. It then returns a holder whose a() undoes the binding.
 * While binding, each view that gets a click listener is recorded in the holder. Unbinding can
 * then clear those listeners and set the activity's view fields to null. Binding has to finish
 * before the activity reads any of these fields. Unbinding can run only once, because the holder
 * drops its target after the first call.
 */
package com.garrorix.highgarden.ui.order.paysuccess;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

public class PaySucessActivity$$ViewBinder<T extends PaySucessActivity>
        implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder a(final butterknife.internal.Finder finder, final T target, Object source) {
        // The holder is created before any lookup so that each view carrying a listener can be
        // stored in it as soon as that view is bound.
        BindingHolder<T> holder = createHolder(target);

        View view;
        // The toolbar both fills a field and takes a click. The untyped result stays in view for
        // the listener and the holder, while a second call with the field's name gives the value
        // stored as Toolbar. The description string names both uses.
        view = (View) finder.a(source, R.id.toolbar, "field \'toolbar\' and method \'onClick\'");
        target.toolbar = (Toolbar) finder.a(view, R.id.toolbar, "field \'toolbar\'");
        holder.toolbarClick = view;
        // Each listener passes the clicked view to target.onClick, which picks its action from the
        // view's id, so one method serves every bound button.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void a(View p) {
                target.onClick(p);
            }
        });
        // The content and the network-error layout are View-typed fields, so the first result is
        // stored directly with no second typed call.
        target.contentLayout = (View) finder.a(source, R.id.content, "field \'contentLayout\'");
        view = (View) finder.a(source, R.id.iv_product_image, "field \'productImageView\'");
        target.productImageView = (ProgressImageView) finder.a(view, R.id.iv_product_image, "field \'productImageView\'");
        view = (View) finder.a(source, R.id.tv_invite_friend, "field \'inviteFriendView\' and method \'onClick\'");
        target.inviteFriendView = (Button) finder.a(view, R.id.tv_invite_friend, "field \'inviteFriendView\'");
        holder.inviteFriendClick = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void a(View p) {
                target.onClick(p);
            }
        });
        view = (View) finder.a(source, R.id.tv_share_coupon, "field \'shareCouponView\' and method \'onClick\'");
        target.shareCouponView = (Button) finder.a(view, R.id.tv_share_coupon, "field \'shareCouponView\'");
        holder.shareCouponClick = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void a(View p) {
                target.onClick(p);
            }
        });
        view = (View) finder.a(source, R.id.tv_pay_actual_fee, "field \'payActualFeeView\'");
        target.payActualFeeView = (TextView) finder.a(view, R.id.tv_pay_actual_fee, "field \'payActualFeeView\'");
        // The pay-order entry is stored as a GridLayout but is clicked as a plain view. Its click
        // opens the order list through onClick.
        view = (View) finder.a(source, R.id.ll_pay_order, "field \'payOrderView\' and method \'onClick\'");
        target.payOrderView = (GridLayout) finder.a(view, R.id.ll_pay_order, "field \'payOrderView\'");
        holder.payOrderClick = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void a(View p) {
                target.onClick(p);
            }
        });
        view = (View) finder.a(source, R.id.tv_receive, "field \'receiveView\'");
        target.receiveView = (TextView) finder.a(view, R.id.tv_receive, "field \'receiveView\'");
        view = (View) finder.a(source, R.id.tv_express_address, "field \'expressView\'");
        target.expressView = (TextView) finder.a(view, R.id.tv_express_address, "field \'expressView\'");
        view = (View) finder.a(source, R.id.loading_bar, "field \'loadingBar\'");
        target.loadingBar = (EnjoyProgressbar) finder.a(view, R.id.loading_bar, "field \'loadingBar\'");
        view = (View) finder.a(source, R.id.network_error_layout, "field \'networkErrorLayout\' and method \'onClick\'");
        target.networkErrorLayout = view;
        holder.networkErrorClick = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void a(View p) {
                target.onClick(p);
            }
        });
        view = (View) finder.a(source, R.id.ll_enjoy_pass, "field \'enjoyPassView\' and method \'onClick\'");
        target.enjoyPassView = view;
        holder.enjoyPassClick = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void a(View p) {
                target.onClick(p);
            }
        });
        view = (View) finder.a(source, R.id.ll_express_container, "field \'expressContainer\'");
        target.expressContainer = view;
        view = (View) finder.a(source, R.id.purchase_success_tip, "field \'purchaseSuccessTip\'");
        target.purchaseSuccessTip = (TextView) finder.a(view, R.id.purchase_success_tip, "field \'purchaseSuccessTip\'");
        // The retry button has only a listener and no field, so unbinding clears its listener but
        // has no field to set to null. Its listener calls onRetryClicked, which takes no view
        // argument.
        view = (View) finder.a(source, R.id.network_error_button, "method \'onRetryClicked\'");
        holder.retryClick = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void a(View p) {
                target.onRetryClicked();
            }
        });
        // The caller has to keep this holder, because calling its a() is the only way shown here
        // to clear the listeners and fields set above.
        return holder;
    }

    /**
     * Protected factory: a subclass can return its own BindingHolder that overrides unbindViews
     * while reusing the binding steps above.
     */
    protected BindingHolder<T> createHolder(T target) {
        return new BindingHolder<T>(target);
    }

    /**
     * Holds the views that got click listeners so they can be cleared again on unbind.
     */
    protected static class BindingHolder<T extends PaySucessActivity> implements Unbinder {
        /**
         * Not null while the bindings are live. It is set to null after the first unbind, and that
         * is what makes a second unbind fail.
         */
        private T target;

        /**
         * Each of these fields holds a view that received a click listener in the binding method.
         * The fields are read only when unbinding.
         */
        View toolbarClick;
        View inviteFriendClick;
        View shareCouponClick;
        View payOrderClick;
        View networkErrorClick;
        View enjoyPassClick;
        View retryClick;

        protected BindingHolder(T target) {
            this.target = target;
        }

        @Override
        public final void a() {
            // A second call throws instead of running unbindViews on a cleared target.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            unbindViews(target);

            // The target is cleared only after unbindViews returns. If unbindViews throws, the
            // target stays set.
            target = null;
        }

        /**
         * Clears each stored view's listener and sets each bound field of the activity to null.
         * These are the same views and fields the binding method filled, in the same order.
         */
        protected void unbindViews(T target) {
            toolbarClick.setOnClickListener(null);
            target.toolbar = null;
            target.contentLayout = null;
            target.productImageView = null;
            inviteFriendClick.setOnClickListener(null);
            target.inviteFriendView = null;
            shareCouponClick.setOnClickListener(null);
            target.shareCouponView = null;
            target.payActualFeeView = null;
            payOrderClick.setOnClickListener(null);
            target.payOrderView = null;
            target.receiveView = null;
            target.expressView = null;
            target.loadingBar = null;
            networkErrorClick.setOnClickListener(null);
            target.networkErrorLayout = null;
            enjoyPassClick.setOnClickListener(null);
            target.enjoyPassView = null;
            target.expressContainer = null;
            target.purchaseSuccessTip = null;
            retryClick.setOnClickListener(null);
        }
    }
}
