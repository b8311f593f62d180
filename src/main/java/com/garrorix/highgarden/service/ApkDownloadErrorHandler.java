package com.garrorix.highgarden.service;

import h.a.a_2;

/**
 * Stateless, so one shared instance serves every APK download.
 */
final class ApkDownloadErrorHandler implements g.c.b_2 {

    private static final ApkDownloadErrorHandler INSTANCE = new ApkDownloadErrorHandler();

    private ApkDownloadErrorHandler() {
    }

    public static g.c.b_2 getInstance() {
        return INSTANCE;
    }

    /**
     * The receiver is not notified when a download fails.
     */
    @Override public void call(Object o) {
        Throwable e = (Throwable) o;
        a_2.c(e, "download apk error");
    }
}
