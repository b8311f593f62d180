/*
 * Process-wide static settings that the link code reads when needed: a JSON converter that must be
 * set before any JSON query is read or written, and a debug flag. Both fields are volatile, so a
 * value set at start-up is seen by every thread.
 */
package com.garrorix.android.enjoylink;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Global settings of the link library: the JSON converter that link builders and query binders
 * use for JSON query values, and the debug switch.
 */
public final class EnjoyLink {

    private static volatile JsonConverter jsonConverter;
    private static volatile boolean debug;

    private EnjoyLink() {
    }

    public interface JsonConverter {
        Object fromJson(String json, Type type) throws IOException;

        String toJson(Object value, Type type) throws IOException;
    }

    public static void setJsonConverter(JsonConverter converter) {
        jsonConverter = converter;
    }

    public static JsonConverter getJsonConverter() {
        // Failing here names the missing setup call instead of leaving a later
        // NullPointerException.
        if (jsonConverter == null) {
            throw new IllegalStateException("EnjoyLink.setJsonConverter has not been called");
        }
        return jsonConverter;
    }

    /**
     * In debug mode a JSON value that can't be written fails loudly instead of being left out.
     */
    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static boolean isDebug() {
        return debug;
    }
}
