/*
 * Linear container that holds a coupon layout and a promotion layout and keeps them from both
 * being checked. At construction it subscribes itself to the view model's coupon-type source. Each
 * emitted PromotionType runs updateCheckedState, which unchecks the other choice. Layouts added
 * later through the add methods are still covered, because the check reads the fields when the
 * value arrives.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;

import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.highgarden.ui.order.model.PromotionType;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 促销活动/优惠券容器 用以管理二者的选中状态
 */
public class CreateOrderDiscountContainer extends LinearLayoutCompat implements Action1 {

    private final CompositeSubscription subscription = new CompositeSubscription();
    private CreateOrderCouponLayout couponLayout;
    private CreateOrderPromotionLayout promotionLayout;

    public CreateOrderDiscountContainer(Context context) {
        this(context, null);
    }

    public CreateOrderDiscountContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateOrderDiscountContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The inflating context must be the CreateOrderActivity itself; any other Context, such as
        // a wrapper, throws ClassCastException here.
        CreateOrderViewModel viewModel = ((CreateOrderActivity) context)
                .getViewModel();
        subscription.add(viewModel.getCouponTypeSubject().getSource()
                .subscribe(this, RxUtils.mainThread()));
    }

    public void addCouponLayout(CreateOrderCouponLayout couponLayout) {
        addView(couponLayout);
        this.couponLayout = couponLayout;
    }

    public void addPromotionLayout(CreateOrderPromotionLayout promotionLayout) {
        addView(promotionLayout);
        this.promotionLayout = promotionLayout;
    }

    @Override
    public void call(Object o) {
        updateCheckedState((PromotionType) o);
    }

    public void updateCheckedState(PromotionType type) {
        // Example: DISCOUNT with both layouts present unchecks the promotion, and PROMOTION
        // unchecks the coupon. Any other type, or a missing layout, changes nothing.
        if (couponLayout != null && type == PromotionType.DISCOUNT) {
            if (promotionLayout != null) {
                promotionLayout.setCheck(false);
            }
        }
        if (promotionLayout != null && type == PromotionType.PROMOTION) {
            if (couponLayout != null) {
                couponLayout.setCheck(false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Released on detach; the subscription is made only in the constructor, not in
        // onAttachedToWindow.
        RxUtils.unsubscribe(subscription);
    }
}
