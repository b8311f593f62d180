/*
 * Holds a URL helper for the image fetch path. normalizeUrl returns the URL unchanged, so
 * OkHttpStreamFetcher's id equals the requested URL.
 */
package com.garrorix.android.image.transform;

import java.util.HashSet;
import java.util.Set;

public final class UrlUtils {
    /**
     * Filled with the same four hosts that ImageUrlInterceptor lists.
     */
    private static final Set<String> whitelistedHosts = new HashSet<>();

    static {
        whitelistedHosts.add("image.sampleapp.example");
        whitelistedHosts.add("test.image.sampleapp.example");
        whitelistedHosts.add("dn-img-samplestudio.cdn.example");
        whitelistedHosts.add("dn-test-img-samplestudio.cdn.example");
    }

    public static String normalizeUrl(String imageUrl) {
        return imageUrl;
    }
}
