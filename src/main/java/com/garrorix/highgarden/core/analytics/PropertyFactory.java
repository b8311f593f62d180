/*
 * Creates key/value Property objects whose values are Gson JSON elements. Each named factory fixes
 * a key and goes through a fresh PropertyBuilder. The builder's typed of* method wraps the value
 * in a JsonPrimitive, or takes a given element as is, and builds the Property in the same call.
 */
package com.garrorix.highgarden.core.analytics;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.garrorix.android.common.util.StringUtils;

import java.util.List;

public class PropertyFactory {

    public static PropertyBuilder builderFor(String key) {
        return new PropertyBuilder(key);
    }

    public static Property productId(long productId) {
        return builderFor("product_id").ofLong(productId);
    }

    /**
     * Each id becomes a JSON number, in list order: ids 5 and 9 give [5,9] under the key
     * top_products. A null list throws a NullPointerException, and so does a null element when it
     * is unboxed to long.
     */
    public static Property topProducts(List<Long> productIds) {
        JsonArray jsonArrays = new JsonArray();

        for (long id : productIds) {
            jsonArrays.add(new JsonPrimitive(id));
        }

        return builderFor("top_products").ofValue(jsonArrays);
    }

    public static Property orderId(long orderId) {
        return builderFor("order_id").ofLong(orderId);
    }

    public static Property restaurantId(long pdaId) {
        return builderFor("restaurant_id").ofLong(pdaId);
    }

    public static Property eventName(String eventName) {
        return builderFor("event").ofString(eventName);
    }

    public static Property cityName(String cityName) {
        return builderFor("city").ofString(cityName);
    }

    public static Property page(int page) {
        return builderFor("page").ofInt(page);
    }

    public static Property fromSource(String channelCode) {
        return builderFor("from").ofString(StringUtils.defaultIfEmpty(channelCode, ""));
    }

    public static Property position(int position) {
        return builderFor("pos").ofInt(position);
    }

    public static Property passId(long passId) {
        return builderFor("pass_id").ofLong(passId);
    }

    public static Property groupId(long groupId) {
        return builderFor("group_id").ofLong(groupId);
    }

    public static Property subProductId(long subProductId) {
        return builderFor("sub_product_id").ofLong(subProductId);
    }

    public static Property cardId(long cardId) {
        return builderFor("card_id").ofLong(cardId);
    }

    /**
     * Holds the key and the last value set. Every of* method overwrites value and returns a new
     * Property, so one builder can produce several properties with the same key.
     */
    public static class PropertyBuilder {

        String key;

        JsonElement value;

        PropertyBuilder(String key) {
            this.key = key;
        }

        /**
         * The text first goes through StringUtils.defaultIfEmpty with "" as the default, then is
         * wrapped as a JSON string.
         */
        public Property ofString(String value) {
            this.value = new JsonPrimitive(StringUtils.defaultIfEmpty(value, ""));
            return build();
        }

        public Property ofBoolean(boolean value) {
            this.value = new JsonPrimitive(value);
            return build();
        }

        public Property ofInt(int value) {
            this.value = new JsonPrimitive(value);
            return build();
        }

        public Property ofLong(long value) {
            this.value = new JsonPrimitive(value);
            return build();
        }

        public Property ofFloat(float value) {
            this.value = new JsonPrimitive(value);
            return build();
        }

        /**
         * The element is stored as given, so it can be any JSON type, such as the array
         * topProducts builds.
         */
        public Property ofValue(JsonElement value) {
            this.value = value;
            return build();
        }

        private Property build() {
            return new Property(key, value);
        }
    }
}
