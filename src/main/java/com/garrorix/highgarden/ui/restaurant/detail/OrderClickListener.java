/*
 * Binds a fixed OrderParams to a click: each click calls the activity's onCreateOrderClick with
 * those same params and the clicked view.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import android.view.View;

import com.garrorix.highgarden.data.api.model.order.OrderParams;

final class OrderClickListener implements View.OnClickListener {
    private final RestaurantActivity activity;
    /**
     * Captured once in create, so ordering with different params needs a new listener.
     */
    private final OrderParams params;

    private OrderClickListener(RestaurantActivity activity, OrderParams params) {
        this.activity = activity;
        this.params = params;
    }

    public static View.OnClickListener create(RestaurantActivity activity, OrderParams params) {
        return new OrderClickListener(activity, params);
    }

    @Override
    public void onClick(View v) {
           activity.onCreateOrderClick(params, v);
    }
}
