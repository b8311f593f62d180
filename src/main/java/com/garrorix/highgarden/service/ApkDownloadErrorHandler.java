/*
 * Rx error callback, shared as one instance, that logs APK download failures.
 */
package com.garrorix.highgarden.service;

import timber.log.Timber;

final class ApkDownloadErrorHandler implements rx.functions.Action1 {

    private static final ApkDownloadErrorHandler INSTANCE = new ApkDownloadErrorHandler();

    private ApkDownloadErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    /**
     * The argument is cast to Throwable and logged at error level with a fixed message.
     */
    @Override public void call(Object o) {
        Throwable e = (Throwable) o;
        Timber.e(e, "download apk error");
    }
}
