/*
 * Re-exports string resource ids from the app module's R class under a fixed name so code such as
 * PushRegistrar can read them; the two xiaomi ids are assigned once, in the static block, during
 * class initialization.
 */
package com.garrorix.android.resources;

public final class ResourceIds {

    public static final class StringIds {
        public static final int alipush_app_key = com.garrorix.highgarden.R.string.alipush_app_key;
        public static final int alipush_app_secret = com.garrorix.highgarden.R.string.alipush_app_secret;
        public static final int app_name = com.garrorix.highgarden.R.string.app_name;
        public static final int xiaomi_app_id;
        public static final int xiaomi_app_key;

        static {
            xiaomi_app_id = com.garrorix.highgarden.R.string.xiaomi_app_id;
            xiaomi_app_key = com.garrorix.highgarden.R.string.xiaomi_app_key;
        }
    }
}
