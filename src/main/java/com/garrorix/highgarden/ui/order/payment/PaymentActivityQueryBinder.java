/*
 * Fills PaymentActivity's link fields from the extras of its launch Intent. The order_info entry
 * is parsed from JSON into OrderParams, and the link referrer is copied when it is present.
 * extractBundle throws RouteException when the Intent has no extras and extras are required, which
 * is how bind calls it.
 */
package com.garrorix.highgarden.ui.order.payment;

import android.content.Intent;
import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;
import com.garrorix.android.enjoylink.types.TypeToken;
import com.garrorix.highgarden.data.api.model.order.OrderParams;

import java.lang.reflect.Type;

public final class PaymentActivityQueryBinder implements Binder<PaymentActivity> {

    @Override
    public void bind(PaymentActivity target) throws RouteException {
        Bundle bundle = extractBundle(target,true);

        if (bundle != null) {
            JsonConverter.requireKey(bundle, "order_info");
            // The anonymous TypeToken subclass captures the generic OrderParams type, which is
            // handed to the JSON converter together with the key name.
            Type orderParamsType = new TypeToken<OrderParams>() {
            }.getType();

            target.orderParams = (OrderParams) JsonConverter.fromJson(bundle.getString("order_info"),
                    orderParamsType, "order_info");
            // This key is optional; when it is absent, referredUrl keeps whatever value it already
            // had.
            if (bundle.containsKey("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER")) {
                target.referredUrl = bundle.getString("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER");
            }
        }
    }

    private Bundle extractBundle(PaymentActivity target, boolean targetRequired) throws RouteException {
        Intent intent = target.getIntent();
        Bundle bundle = intent.getExtras();
        if (targetRequired && bundle == null) {
            throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
        }

        return bundle;
    }
}
