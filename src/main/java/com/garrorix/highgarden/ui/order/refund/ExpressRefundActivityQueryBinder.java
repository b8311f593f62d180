/*
 * Copies the order_id and sub_product_id extras from the activity's launch intent into its fields,
 * throwing RouteException when the intent carries no extras.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.content.Intent;
import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.JsonConverter;
import com.garrorix.android.enjoylink.types.Binder;

public final class ExpressRefundActivityQueryBinder implements Binder<ExpressRefundActivity> {

    @Override
    public void bind(ExpressRefundActivity target) throws RouteException {
        Bundle bundle = getBundleOrThrow(target, true);
        if (bundle != null) {
            // Both keys are checked before either field is written, and each field's current value
            // is passed to getLong as the default argument.
            JsonConverter.requireKey(bundle, "order_id");
            JsonConverter.requireKey(bundle, "sub_product_id");
            target.orderId = JsonConverter.getLong(bundle, "order_id", target.orderId);
            target.subProductId = JsonConverter.getLong(bundle, "sub_product_id", target.subProductId);
        }
    }

    private Bundle getBundleOrThrow(ExpressRefundActivity target, boolean required) throws RouteException {
        Intent intent = target.getIntent();
        Bundle bundle = intent.getExtras();
        // With required false, a missing bundle would return null instead, and bind would then
        // skip all assignments.
        if (required && bundle == null) {
            throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
        }

        return bundle;
    }
}
