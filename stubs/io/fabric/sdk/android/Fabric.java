// Stand-in for Fabric (io.fabric.sdk.android), which no registry serves. with() only records that
// Fabric was set up; the kits report nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static volatile boolean initialized;

    public static void with(Context context, Kit... kits) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
