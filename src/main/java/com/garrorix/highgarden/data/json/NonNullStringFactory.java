/*
 * Registers a Gson adapter for String that reads through the adapter Gson would otherwise use and
 * passes every result, null included, through StringUtils.nullToEmpty. Writing is handed to that
 * same delegate unchanged, so null values are written as the delegate writes them.
 */
package com.garrorix.highgarden.data.json;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.garrorix.android.common.util.StringUtils;

import java.io.IOException;

public class NonNullStringFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type) {

        // Only the exact String class matches. For any other type, returning null lets Gson ask
        // the next factory.
        if (String.class == type.getRawType()) {
            // getDelegateAdapter skips this factory, so the wrapper never wraps itself. The casts
            // hold because T is String on this branch.
            @SuppressWarnings("unchecked")
            TypeAdapter<T> delegate = (TypeAdapter<T>) gson.getDelegateAdapter(this, type);
            @SuppressWarnings("unchecked")
            TypeAdapter<T> nonNullStringAdapter = (TypeAdapter<T>) new NonNullStringAdapter(
                    (TypeAdapter<String>) delegate);
            return nonNullStringAdapter;
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        return "Factory[type=String,adapter=NonNullStringTypeAdapter]";
    }

    private static class NonNullStringAdapter extends TypeAdapter<String> {

        private final TypeAdapter<String> delegate;

        private NonNullStringAdapter(TypeAdapter<String> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, String value)
                throws IOException {
            this.delegate.write(out, value);
        }

        @Override
        public String read(com.google.gson.stream.JsonReader in)
                throws IOException {
            // The delegate returns null for a JSON null, and nullToEmpty is applied to whatever it
            // returns.
            final String result = this.delegate.read(in);

            return StringUtils.nullToEmpty(result);
        }
    }
}
