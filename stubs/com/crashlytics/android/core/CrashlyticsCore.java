// Stand-in for Crashlytics (com.crashlytics.android), which no registry serves: the crash
// reporting core. It reports nothing.
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {

    public static class Builder {

        /**
         * Ignored; nothing is reported either way.
         */
        public Builder disabled(boolean disabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
