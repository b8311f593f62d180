package com.garrorix.highgarden.core.analytics;

import com.google.gson.JsonArray;

import java.util.List;

/**
 * The analytics properties of the newer screens; same keys and builder as AnalyticsParam.
 */
public final class AnalyticsParams {

    private AnalyticsParams() {
    }

    public static AnalyticsParam.Builder key(String key) {
        return AnalyticsParam.key(key);
    }

    public static AnalyticsParam.Builder custom(String key) {
        return key(key);
    }

    public static AnalyticsParam.Builder named(String key) {
        return key(key);
    }

    public static AnalyticsParam.Builder param(String key) {
        return key(key);
    }

    public static AnalyticsParam.Builder of(String key) {
        return key(key);
    }

    public static Property action(String action) {
        return key("action").value(action);
    }

    public static Property algo(String algorithm) {
        return key("algo").value(algorithm);
    }

    public static Property event(String eventName) {
        return PropertyFactory.eventName(eventName);
    }

    public static Property from(String from) {
        return AnalyticsParam.from(from);
    }

    public static Property fromPage(String page) {
        return key("from_page").value(page);
    }

    public static Property id(long id) {
        return AnalyticsParam.id(id);
    }

    public static Property entityId(long id) {
        return key("entity_id").value(id);
    }

    public static Property moduleId(long id) {
        return AnalyticsParam.moduleId(id);
    }

    public static Property invalid(boolean invalid) {
        return AnalyticsParam.invalid(invalid);
    }

    public static Property invalidEntity(boolean invalid) {
        return invalid(invalid);
    }

    public static Property invalidId(boolean invalid) {
        return invalid(invalid);
    }

    public static Property index(long index) {
        return AnalyticsParam.index(index);
    }

    public static Property item(String item) {
        return key("item").value(item);
    }

    public static Property itemIds(List<Long> ids) {
        return key("item_ids").value(toJsonArray(ids));
    }

    public static Property itemIndex(long index) {
        return key("item_index").value(index);
    }

    public static Property itemPosition(long position) {
        return AnalyticsParam.itemPosition(position);
    }

    public static Property itemType(String type) {
        return key("item_type").value(type);
    }

    public static Property label(String label) {
        return key("label").value(label);
    }

    public static Property modulePosition(long position) {
        return AnalyticsParam.modulePosition(position);
    }

    public static Property orderId(long orderId) {
        return PropertyFactory.orderId(orderId);
    }

    public static Property page(String page) {
        return AnalyticsParam.page(page);
    }

    public static Property page(long page) {
        return key("page").value(page);
    }

    public static Property passId(long passId) {
        return PropertyFactory.passId(passId);
    }

    public static Property position(long position) {
        return AnalyticsParam.position(position);
    }

    public static Property productId(long productId) {
        return AnalyticsParam.productId(productId);
    }

    public static Property productIds(List<Long> productIds) {
        return key("product_ids").value(toJsonArray(productIds));
    }

    public static Property restaurantId(long restaurantId) {
        return AnalyticsParam.restaurantId(restaurantId);
    }

    public static Property source(String source) {
        return AnalyticsParam.source(source);
    }

    public static Property sourceId(long sourceId) {
        return key("source_id").value(sourceId);
    }

    public static Property subProductId(long subProductId) {
        return PropertyFactory.subProductId(subProductId);
    }

    public static Property targetType(String type) {
        return key("target_type").value(type);
    }

    public static Property type(String type) {
        return AnalyticsParam.type(type);
    }

    private static JsonArray toJsonArray(List<Long> ids) {
        JsonArray array = new JsonArray();
        if (ids != null) {
            for (Long id : ids) {
                array.add(id);
            }
        }
        return array;
    }
}
