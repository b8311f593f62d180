/*
 * Immutable holder of the app's platform tag, version code and name, all set once in the
 * constructor and never changed.
 */
package com.garrorix.android.core;

/**
 * What the app says about itself: its platform tag, version code and name.
 */
public final class AppInfo {

    private final String platform;
    private final int versionCode;
    private final String appName;

    public AppInfo(String platform, int versionCode, String appName) {
        this.platform = platform;
        this.versionCode = versionCode;
        this.appName = appName;
    }
}
