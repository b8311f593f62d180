/*
 * Logs each HTTP DNS resolution, with the resolved addresses and the source host, at info level
 * tagged with the HttpDns class name.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.core.dns.HttpDns;

import java.util.List;

final class DnsLookupLogger implements HttpDns.ResolveListener {

    /**
     * Holds no state, so provideDns can reuse this one instance for every HttpDns it builds.
     */
    private static final DnsLookupLogger INSTANCE = new DnsLookupLogger();

    private DnsLookupLogger() {
    }

    public static HttpDns.ResolveListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResolved(List addresses, String fromHost) {
        timber.log.Timber.tag(HttpDns.class.getSimpleName()).i("Dns lookup %s, from: %s", addresses, fromHost);
    }
}
