/*
 * Every factory goes through key(name) to a Builder and then one typed value call, so all
 * properties come from PropertyFactory's builder for that key. Numeric ids, indices and positions
 * are sent as longs, names and labels as strings, invalid as a boolean, and id lists as a JSON
 * array.
 */
package com.garrorix.highgarden.core.analytics;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.List;

/**
 * Analytics properties by name: key(name).value(v) for any key, or a named factory for the keys
 * screens send most. Keys shared with PropertyFactory keep its spelling ("pos", "page",
 * ...); the others are the factory's name in snake case.
 */
public final class AnalyticsParam {

    private AnalyticsParam() {
    }

    /**
     * Makes a new Builder on each call and passes the key exactly as given, with no check against
     * the names the factories below use.
     */
    public static Builder key(String key) {
        return new Builder(key);
    }

    public static Property id(long id) {
        return key("id").value(id);
    }

    public static Property moduleId(long moduleId) {
        return key("module_id").value(moduleId);
    }

    /**
     * Sent instead of an id when the item's id is not valid.
     */
    public static Property invalid(boolean invalid) {
        // The value is sent as a JSON boolean, not as the text "true" or "false".
        return key("invalid").value(invalid);
    }

    public static Property index(long index) {
        return key("index").value(index);
    }

    public static Property position(long position) {
        return key("pos").value(position);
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

    /**
     * Both page overloads use the key "page", one with a string value and one with a long, so the
     * same key can arrive with either type.
     */
    public static Property page(String page) {
        return key("page").value(page);
    }

    public static Property page(long page) {
        return key("page").value(page);
    }

    public static Property source(String source) {
        return key("source").value(source);
    }

    public static Property type(String type) {
        return key("type").value(type);
    }

    public static Property action(String action) {
        return key("action").value(action);
    }

    public static Property algo(String algorithm) {
        return key("algo").value(algorithm);
    }

    public static Property fromPage(String page) {
        return key("from_page").value(page);
    }

    public static Property entityId(long id) {
        return key("entity_id").value(id);
    }

    public static Property item(String item) {
        return key("item").value(item);
    }

    public static Property itemIds(List<Long> ids) {
        // A null list produces an empty array rather than a missing property, because toJsonArray
        // treats null as empty.
        return key("item_ids").value(toJsonArray(ids));
    }

    public static Property itemIndex(long index) {
        return key("item_index").value(index);
    }

    public static Property itemType(String type) {
        return key("item_type").value(type);
    }

    public static Property label(String label) {
        return key("label").value(label);
    }

    /**
     * Built the same way as itemIds: the ids become a JSON array under the key product_ids.
     */
    public static Property productIds(List<Long> productIds) {
        return key("product_ids").value(toJsonArray(productIds));
    }

    public static Property sourceId(long sourceId) {
        return key("source_id").value(sourceId);
    }

    public static Property targetType(String type) {
        return key("target_type").value(type);
    }

    private static JsonArray toJsonArray(List<Long> ids) {
        JsonArray array = new JsonArray();
        // For example, a list of 3 and 7 becomes the JSON array [3,7], and a null list gives [].
        if (ids != null) {
            for (Long id : ids) {
                array.add(id);
            }
        }
        return array;
    }

    /**
     * Each value call builds the property at once; a null string is sent as "".
     */
    public static final class Builder {

        /**
         * Made once per key in the constructor; each value call then uses it to produce one
         * Property, and the Builder can be reused for further values under the same key.
         */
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
            // Accepts any JSON tree; the list factories above pass their JsonArray through this
            // overload.
            return builder.ofValue(value);
        }
    }
}
