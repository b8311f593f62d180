package com.garrorix.highgarden.core.analytics;

import com.google.gson.JsonElement;

/**
 * Analytics properties by name: key(name).value(v) for any key, or a named factory for the keys
 * screens send most. Keys shared with PropertyFactory keep its spelling ("pos", "product_id",
 * ...); the others are the factory's name in snake case.
 */
public final class AnalyticsParam {

    private AnalyticsParam() {
    }

    public static Builder key(String key) {
        return new Builder(key);
    }

    public static Builder create(String key) {
        return key(key);
    }

    public static Builder named(String key) {
        return key(key);
    }

    public static Builder name(String key) {
        return key(key);
    }

    public static Builder of(String key) {
        return key(key);
    }

    public static Property city(String cityName) {
        return PropertyFactory.cityName(cityName);
    }

    public static Property forProduct(long productId) {
        return productId(productId);
    }

    public static Property productId(long productId) {
        return PropertyFactory.productId(productId);
    }

    public static Property restaurantId(long restaurantId) {
        return PropertyFactory.restaurantId(restaurantId);
    }

    public static Property from(String from) {
        return key("from").value(from);
    }

    public static Property id(long id) {
        return key("id").value(id);
    }

    public static Property ofId(long id) {
        return id(id);
    }

    public static Property moduleId(long moduleId) {
        return key("module_id").value(moduleId);
    }

    /**
     * Sent instead of an id when the item's id is not valid.
     */
    public static Property invalid(boolean invalid) {
        return key("invalid").value(invalid);
    }

    public static Property invalId(boolean invalid) {
        return invalid(invalid);
    }

    public static Property ofInvalId(boolean invalid) {
        return invalid(invalid);
    }

    public static Property index(long index) {
        return key("index").value(index);
    }

    public static Property ofIndex(long index) {
        return index(index);
    }

    public static Property position(long position) {
        return key("pos").value(position);
    }

    public static Property ofPosition(long position) {
        return position(position);
    }

    public static Property itemPosition(long position) {
        return key("item_position").value(position);
    }

    public static Property modulePosition(long position) {
        return key("module_position").value(position);
    }

    public static Property subPosition(long position) {
        return key("sub_position").value(position);
    }

    public static Property page(String page) {
        return key("page").value(page);
    }

    public static Property ofPage(String page) {
        return page(page);
    }

    public static Property source(String source) {
        return key("source").value(source);
    }

    public static Property type(String type) {
        return key("type").value(type);
    }

    /**
     * Each value call builds the property at once; a null string is sent as "".
     */
    public static final class Builder {

        private final PropertyFactory.PropertyBuilder builder;

        Builder(String key) {
            builder = PropertyFactory.builderFor(key);
        }

        public Property value(String value) {
            return builder.ofString(value);
        }

        public Property value(long value) {
            return builder.ofLong(value);
        }

        public Property value(boolean value) {
            return builder.ofBoolean(value);
        }

        public Property value(JsonElement value) {
            return builder.ofValue(value);
        }

        public Property withString(String value) {
            return value(value);
        }

        public Property withInt(long value) {
            return value(value);
        }

        public Property intValue(long value) {
            return value(value);
        }

        public Property jsonValue(JsonElement value) {
            return value(value);
        }
    }
}
