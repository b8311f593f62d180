/*
 * Copies the deep-link extras onto the activity's fields before setup. "products" is required,
 * while the referrer and the three gift-card strings are set only when their keys exist, so absent
 * ones keep their previous value.
 */
package com.garrorix.highgarden.ui.order.create.v4;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class CreateOrderActivityQueryBinder implements Binder<CreateOrderActivity> {
    @Override
    public void bind(CreateOrderActivity target) throws RouteException {
        // Passing true makes a missing bundle throw RouteException, so extras is non-null from
        // here on.
        Bundle extras = getRequiredExtras(target, true);
        if (extras != null) {
            // The "products" key goes through JsonConverter.requireKey before it is read.
            JsonConverter.requireKey(extras, "products");
            target.productsJson = extras.getString("products");
            if (extras.containsKey("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER")) {
                target.referrer = extras.getString("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER");
            }
            if (extras.containsKey("gift_card_receiver")) {
                target.giftCardReceiver = extras.getString("gift_card_receiver");
            }
            if (extras.containsKey("gift_card_content")) {
                target.giftCardContent = extras.getString("gift_card_content");
            }
            if (extras.containsKey("gift_card_sender")) {
                target.giftCardSender = extras.getString("gift_card_sender");
            }
        }
    }

    /**
     * With hasExtra false, a missing bundle is returned as null instead of throwing.
     */
    private Bundle getRequiredExtras(CreateOrderActivity target, boolean hasExtra) throws RouteException {
        Bundle extras = target.getIntent().getExtras();
        if (hasExtra && extras == null) {
            throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
        }
        return extras;
    }
}
