// Stand-in for Google Play services analytics, which no registry serves: builds hit parameters.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ExceptionBuilder {

        private final Map<String, String> params = new HashMap<>();

        public ExceptionBuilder setDescription(String description) {
            // The real builder stores these under the keys &exd and &exf.
            params.put("description", description);
            return this;
        }

        public ExceptionBuilder setFatal(boolean fatal) {
            params.put("fatal", String.valueOf(fatal));
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }
}
