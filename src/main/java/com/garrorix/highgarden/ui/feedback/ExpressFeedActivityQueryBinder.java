/*
 * Copies the order_id and order_group_id route values from the activity's intent extras into its
 * fields. If the extras are missing, getBundle throws RouteException; requireKey is called on both
 * keys before reading, and each read falls back to the field's current value.
 */
package com.garrorix.highgarden.ui.feedback;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.JsonConverter;
import com.garrorix.android.enjoylink.types.Binder;

public final class ExpressFeedActivityQueryBinder implements Binder<ExpressFeedActivity> {
    @Override
    public void bind(ExpressFeedActivity activity) throws RouteException {
        Bundle bundle = getBundle(activity, true);
        if(bundle != null) {
            JsonConverter.requireKey(bundle, "order_id");
            JsonConverter.requireKey(bundle, "order_group_id");
            activity.orderId = JsonConverter.getLong(bundle, "order_id", activity.orderId);
            activity.orderGroupId = JsonConverter.getLong(bundle, "order_group_id", activity.orderGroupId);
        }
    }

    private Bundle getBundle(ExpressFeedActivity activity, boolean required) throws RouteException {
        // When required is set, absent extras throw a RouteException naming the activity;
        // otherwise null is returned.
        Bundle bundle = activity.getIntent().getExtras();
        if(required && bundle == null) {
            throw new RouteException("Bundle is missing in " + activity.getClass().getSimpleName());
        } else {
            return bundle;
        }
    }
}
