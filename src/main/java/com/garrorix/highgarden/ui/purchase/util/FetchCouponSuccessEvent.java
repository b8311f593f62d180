/*
 * Fieldless event object whose type alone is the message, since it carries no state.
 */
package com.garrorix.highgarden.ui.purchase.util;

/**
 * 成功获取优惠券EventBus
 */
public class FetchCouponSuccessEvent {
    public FetchCouponSuccessEvent() {
    }
}
