/*
 * Package-private static wrappers that forward each call unchanged to Gson's internal $Gson$Types,
 * so TypeToken reaches that internal class through one place only.
 */
package com.garrorix.android.enjoylink.types;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * Type helpers for {@link TypeToken}; Gson's own type utilities do the work.
 */
final class TypeUtils {

    private TypeUtils() {
    }

    static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    static boolean equals(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
