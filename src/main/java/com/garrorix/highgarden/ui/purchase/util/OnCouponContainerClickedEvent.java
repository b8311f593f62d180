/*
 * Fieldless event object; receivers learn everything from its type, as it carries no state.
 */
package com.garrorix.highgarden.ui.purchase.util;

/**
 * 优惠券点击的EventBus
 */
public class OnCouponContainerClickedEvent {

    public OnCouponContainerClickedEvent() {
    }
}
