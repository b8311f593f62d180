package com.garrorix.highgarden.data.json;

import com.google.a.w;
import com.google.a.x;
import com.garrorix.android.utils.base.StringUtils;

import java.io.IOException;

public class NonNullStringFactory implements x {

    @Override
    public <T> w<T> create(com.google.a.f_2 gson, com.google.a.c.a_2<T> type) {

        // Matches String exactly; the delegate does the parsing and this only wraps its result.
        if (String.class == type.a()) {
            @SuppressWarnings("unchecked")
            w<T> delegate = (w<T>) gson.a(this, type);
            @SuppressWarnings("unchecked")
            w<T> nonNullStringAdapter = (w<T>) new NonNullStringAdapter(
                    (w<String>) delegate);
            return nonNullStringAdapter;
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        return "Factory[type=String,adapter=NonNullStringTypeAdapter]";
    }

    private static class NonNullStringAdapter extends w<String> {

        private final w<String> delegate;

        private NonNullStringAdapter(w<String> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void write(com.google.a.d.c_2 out, String value)
                throws IOException {
            this.delegate.write(out, value);
        }

        /**
         * A null from the delegate becomes "" through StringUtils.nullToEmpty. Writing is not
         * symmetric: a null String is still passed to the delegate unchanged.
         */
        @Override
        public String read(com.google.a.d.a_2 in)
                throws IOException {
            final String result = this.delegate.read(in);

            return StringUtils.nullToEmpty(result);
        }
    }
}
