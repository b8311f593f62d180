package com.garrorix.android.resources;

public final class ResourceIds {

    /**
     * Each value must match the generated id for its string resource. A stale id makes getString
     * return another string or throw.
     */
    public static final class StringIds {
        public static final int alipush_app_key = 2131296389;
        public static final int alipush_app_secret = 2131296390;
        public static final int app_name = 2131296394;
        public static final int xiaomi_app_id;
        public static final int xiaomi_app_key;

        static {
            xiaomi_app_id = 2131296550;
            xiaomi_app_key = 2131296551;
        }
    }
}
