/*
 * A Router backed by its own copy of the given route map. Lookups are exact key matches, so
 * callers must pass keys in the same form the parser produced.
 */
package com.garrorix.highgarden.core.hybrid;

import android.support.v4.util.ArrayMap;

import com.garrorix.android.common.util.StringUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

class MapRouter implements Router {

    private final Map<String, Boolean> routes = new ArrayMap<>();

    static Router of(Map<String, Boolean> routes) {
        return new MapRouter(routes);
    }

    private MapRouter(Map<String, Boolean> routes) {
        // A null or empty map gives a router with no routes instead of failing.
        if (routes != null && !routes.isEmpty()) {
            this.routes.putAll(routes);
        }
    }

    @Override
    public boolean hasRoute(String route) {
        return !StringUtils.isEmpty(route) && routes.containsKey(route);
    }

    @Override
    public boolean isEnabled(String route) {
        return hasRoute(route) && routes.get(route);
    }

    @Override
    public Iterator<Map.Entry<String, Boolean>> iterator() {
        // The unmodifiable view keeps callers from removing routes through the iterator.
        return Collections.unmodifiableSet(routes.entrySet()).iterator();
    }
}
