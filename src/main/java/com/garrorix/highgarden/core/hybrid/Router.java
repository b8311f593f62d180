/*
 * A table that maps route strings to enabled flags. EMPTY is the shared router used before
 * router.json has been parsed and when that file has no routes.
 */
package com.garrorix.highgarden.core.hybrid;

import java.util.Iterator;
import java.util.Map;

public interface Router extends Iterable<Map.Entry<String, Boolean>> {

    Router EMPTY = new Router() {

        private final Iterator<Map.Entry<String, Boolean>> emptyIterator = new Iterator<Map.Entry<String, Boolean>>() {
            @Override
            public boolean hasNext() {
                return false;
            }

            @Override
            public Map.Entry<String, Boolean> next() {
                // Not reached in a normal hasNext loop, because hasNext always returns false.
                return null;
            }

            @Override
            public void remove() {

            }
        };

        @Override
        public boolean hasRoute(String route) {
            return false;
        }

        @Override
        public boolean isEnabled(String route) {
            return false;
        }

        @Override
        public Iterator<Map.Entry<String, Boolean>> iterator() {
            return emptyIterator;
        }
    };

    /**
     * hasRoute reports whether a route is present; isEnabled also needs its mapped flag to be
     * true.
     */
    boolean hasRoute(String route);

    boolean isEnabled(String route);
}
