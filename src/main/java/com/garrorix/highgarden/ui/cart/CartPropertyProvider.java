/*
 * Analytics property provider that holds a JSON array. Each time getProperty is called, it builds
 * the property from that array through CartFragment.createSubproductListProperty.
 */
package com.garrorix.highgarden.ui.cart;

import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.analytics.Property;

final class CartPropertyProvider implements EventBuilder.PropertyProvider {

    private final com.google.gson.JsonArray json;

    private CartPropertyProvider(com.google.gson.JsonArray json) {
        this.json = json;
    }

    public static EventBuilder.PropertyProvider create(com.google.gson.JsonArray json) {
        return new CartPropertyProvider(json);
    }

    @Override
    public Property getProperty() {
        return CartFragment.createSubproductListProperty(json);
    }
}
