package com.garrorix.highgarden.ui.cart;

import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.analytics.Property;

/**
 * Builds the analytics property from the JSON captured at creation. It is computed again on every
 * request.
 */
final class CartPropertyProvider implements EventBuilder.PropertyProvider {

    private final com.google.a.i_2 json;

    private CartPropertyProvider(com.google.a.i_2 json) {
        this.json = json;
    }

    public static EventBuilder.PropertyProvider create(com.google.a.i_2 json) {
        return new CartPropertyProvider(json);
    }

    @Override
    public Property getProperty() {
        return CartFragment.getCartInfo(json);
    }
}
