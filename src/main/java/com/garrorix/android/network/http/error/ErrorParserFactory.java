/*
 * Adapts a LocationLoader to the ErrorParser interface through an anonymous class that captures
 * the loader.
 */
package com.garrorix.android.network.http.error;

import com.garrorix.android.base.data.loader.LocationLoader;
import com.garrorix.android.common.util.Optional;

/**
 * Builds an ErrorParser that asks the loader for the text of each error code.
 */
public final class ErrorParserFactory {

    private ErrorParserFactory() {
    }

    public static ErrorParser create(final LocationLoader loader) {
        return new ErrorParser() {
            @Override
            public Optional<String> parse(long errorCode) {
                // Whatever Optional the loader returns is passed through unchanged, and nothing is
                // cached here, so each call asks the loader again.
                return loader.load(errorCode);
            }
        };
    }
}
