/*
 * Turns router.json into a Router. Gson reads the top-level "router" object as a map of route to
 * flag; keys are normalized and null flags become false. A missing or empty map gives
 * Router.EMPTY.
 */
package com.garrorix.highgarden.core.hybrid;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.garrorix.android.common.util.StringUtils;

import java.io.IOException;
import java.io.Reader;
import java.util.Map;

class RouterParser {

    private final Gson gson;

    RouterParser(HybridManager manager) {
        this.gson = manager.gson;
    }

    Router parse(Reader reader) throws IOException {
        RouterJson json = gson.fromJson(reader, RouterJson.class);
        Router router;
        final Map<String, Boolean> routes = json.routes;
        if (routes == null || routes.isEmpty()) {
            router = Router.EMPTY;
            timber.log.Timber.tag("Hybrid").w("router.json is EMPTY!!!");
        } else {
            Map<String, Boolean> map = new ArrayMap<>();
            for (Map.Entry<String, Boolean> entry : routes.entrySet()) {
                // Entries whose key is null or empty are dropped. When two keys normalize to the
                // same string, the later entry overwrites the earlier one.
                String key = normalizeKey(entry.getKey());
                if (!StringUtils.isEmpty(key)) {
                    map.put(key, orFalse(entry.getValue()));
                    timber.log.Timber.tag("Hybrid").d("put [%s] : %s", key, orFalse(entry.getValue()));
                }
            }

            router = MapRouter.of(map);
        }
        return router;
    }

    private static String normalizeKey(String key) {
        if (!StringUtils.isEmpty(key)) {
            // Lower-cases the key, strips one trailing slash and adds the fixed scheme prefix. For
            // example, "Home/Detail/" becomes the prefix followed by "home/detail".
            String removeTailFlag = key.toLowerCase().replaceAll("/$", "");
            return "enjoyapp://" + removeTailFlag;
        } else {
            return null;
        }
    }

    /**
     * A missing flag counts as disabled.
     */
    private static Boolean orFalse(Boolean obj) {
        return obj == null ? false : obj;
    }

    private static class RouterJson {

        @SerializedName("router")
        private Map<String, Boolean> routes;
    }
}
