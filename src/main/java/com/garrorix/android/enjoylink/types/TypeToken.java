/*
 * Captures a generic type at runtime through an anonymous subclass, as in new TypeToken<long[]>()
 * {}.getType(). The type, its raw class and its hash are fixed at construction. equals and
 * toString both go through TypeUtils on the captured type.
 */
package com.garrorix.android.enjoylink.types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    final Type type;
    final Class<? super T> rawType;
    final int hash;

    protected TypeToken() {
        this.type = captureTypeArgument(this.getClass());
        this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
        this.hash = this.type.hashCode();
    }


    // Reads the type argument from the anonymous subclass's generic superclass.
    static Type captureTypeArgument(Class<?> clazz) {
        Type superClass = clazz.getGenericSuperclass();

        // A raw Class here means the subclass gave no type argument, so there is nothing to
        // capture.
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            ParameterizedType parameterized = (ParameterizedType) superClass;

            // Only the first type argument is read, because TypeToken declares a single type
            // parameter.
            return TypeUtils.canonicalize(parameterized.getActualTypeArguments()[0]);
        }
    }

    public final Type getType() {
        return this.type;
    }

    public final int hashCode() {
        return this.hash;
    }

    public final boolean equals(Object o) {
        return o instanceof TypeToken
                && TypeUtils.equals(this.type, ((TypeToken<?>) o).type);
    }

    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }

}
