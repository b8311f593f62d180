/*
 * Static helpers that the query binders call per field: requireKey fails on a missing query,
 * getInt and getLong accept a number or numeric text, and fromJson and toJson go through the
 * converter set on EnjoyLink, which must be set first. Reading failures become RouteException,
 * while toJson gives null on failure unless debug mode is on.
 */
package com.garrorix.android.enjoylink.types;

import android.os.Bundle;

import com.garrorix.android.enjoylink.EnjoyLink;
import com.garrorix.android.enjoylink.RouteException;

import java.lang.reflect.Type;

/**
 * Reads link query values out of a screen's extras for the generated query binders, and turns
 * JSON query values into objects and back through the converter set with
 * {@link EnjoyLink#setJsonConverter}.
 */
public final class JsonConverter {

    private JsonConverter() {
    }

    /**
     * Throws when the extras lack a query that the link must carry.
     */
    public static void requireKey(Bundle bundle, String key) throws RouteException {
        // containsKey is true even for a key mapped to null, so a query present with no value
        // passes.
        if (!bundle.containsKey(key)) {
            throw new RouteException("Missing required query: " + key);
        }
    }

    /**
     * Query values arrive as strings; a value that is no number leaves the default.
     */
    public static int getInt(Bundle bundle, String key, int defaultValue) {
        Object value = bundle.get(key);
        // Extras put as numbers skip parsing and are narrowed with intValue.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            // Trimming lets " 42 " parse as 42, while "4.2" or "abc" throw NumberFormatException
            // and give the default.
            return value == null ? defaultValue : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long getLong(Bundle bundle, String key, long defaultValue) {
        Object value = bundle.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            // Same rules as getInt, with Long.parseLong for the text form.
            return value == null ? defaultValue : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static Object fromJson(String json, Type type, String key) throws RouteException {
        try {
            return EnjoyLink.getJsonConverter().fromJson(json, type);
        } catch (Exception e) {
            throw new RouteException("Can't convert query " + key + " from json", e);
        }
    }

    /**
     * Returns null when the value can't be written, so the builder leaves its query out; in debug
     * mode the failure is thrown instead.
     */
    public static String toJson(Object value, Type type) {
        try {
            return EnjoyLink.getJsonConverter().toJson(value, type);
        } catch (Exception e) {
            // Outside debug mode, a missing converter likewise just yields null.
            if (EnjoyLink.isDebug()) {
                throw new IllegalStateException("Can't convert " + type + " to json", e);
            }
            return null;
        }
    }
}
