/*
 * A single method that maps a numeric error code to display text, or to an empty Optional.
 */
package com.garrorix.android.network.http.error;

import com.garrorix.android.common.util.Optional;

/**
 * Gives the text to show for an API error code, when there is one.
 */
public interface ErrorParser {

    Optional<String> parse(long errorCode);
}
