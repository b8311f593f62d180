package com.garrorix.android.security;

public final class R {

    public static final class string {

        /**
         * The application name
         */
        public static final int app_name = com.garrorix.highgarden.R.string.app_name;

    }

}
