/*
 * Copies the link query values from the intent extras into the order screen's fields before that
 * screen runs init. A missing extras bundle raises RouteException. "products" is treated as
 * required, and the referrer and gift card fields are copied only when their keys are present.
 */
package com.garrorix.highgarden.ui.order.create;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class CreateOrderActivityQueryBinder implements Binder<CreateOrderActivity> {

    @Override
    public void bind(CreateOrderActivity component) throws RouteException {
        Bundle arguments = getBundle(component, true);

        if (arguments != null) {
            JsonConverter.requireKey(arguments, "products");
            component.queryJsonString = arguments.getString("products");

            // Optional values are set only when their key is present, so otherwise the fields keep
            // null.
            if (arguments.containsKey("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER")) {
                component.referredUrl = arguments.getString("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER");
            }

            if (arguments.containsKey("gift_card_receiver")) {
                component.giftCardReceiver = arguments.getString("gift_card_receiver");
            }

            if (arguments.containsKey("gift_card_content")) {
                component.giftCardContent = arguments.getString("gift_card_content");
            }

            if (arguments.containsKey("gift_card_sender")) {
                component.giftCardSender = arguments.getString("gift_card_sender");
            }
        }
    }

    private Bundle getBundle(CreateOrderActivity component, boolean isShouldExisting) throws RouteException {
        Bundle retBundle = component.getIntent().getExtras();
        // Raised only when a bundle is required; otherwise a missing bundle returns null and bind
        // skips everything.
        if (isShouldExisting && retBundle == null) {
            throw new RouteException("Bundle is missing in " + component.getClass().getSimpleName());
        }

        return retBundle;
    }
}
