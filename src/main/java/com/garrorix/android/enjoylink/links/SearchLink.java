/*
 * Builds the search page link as a string: a Uri.Builder that starts at the fixed search URL
 * collects query parameters, and build writes them out in the order they were added.
 */
package com.garrorix.android.enjoylink.links;

import android.net.Uri;

/**
 * The search page link (enjoyapp://product/search) with the keyword and the hint of the search
 * box; values left unset are not sent.
 */
public final class SearchLink {

    private SearchLink() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Each Builder owns its own Uri.Builder, so parameters never carry over between links.
         */
        private final Uri.Builder url = Uri.parse("enjoyapp://product/search").buildUpon();

        Builder() {
        }

        public Builder keyword(String keyword) {
            return param("keyword", keyword);
        }

        public Builder hint(String hint) {
            return param("hint", hint);
        }

        public Builder param(String name, String value) {
            if (value != null) {
                // appendQueryParameter encodes the value, so spaces or ampersands in a keyword
                // keep the query intact; a repeated name is appended again, not replaced.
                url.appendQueryParameter(name, value);
            }
            return this;
        }

        public String build() {
            return url.build().toString();
        }
    }
}
