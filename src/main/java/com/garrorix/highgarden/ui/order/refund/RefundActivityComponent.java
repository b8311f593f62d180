/*
 * Component contract: a Builder takes a RefundModule and builds a component that injects a
 * RefundActivity.
 */
package com.garrorix.highgarden.ui.order.refund;

/**
 * 退款页面 Component
 */
public interface RefundActivityComponent {

    void inject(RefundActivity presenter);

    interface Builder {

        Builder refundModule(RefundModule refundModule);

        RefundActivityComponent build();
    }

}
