/*
 * Rx error callback, shared as one instance, that logs ad launcher download failures.
 */
package com.garrorix.highgarden.service;

import timber.log.Timber;

/**
 * 下载AD时的异常处理
 */
final class AdDownloadErrorHandler implements rx.functions.Action1 {

    private static final AdDownloadErrorHandler INSTANCE = new AdDownloadErrorHandler();

    private AdDownloadErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    /**
     * The argument must be a Throwable, as Rx passes to error actions.
     */
    @Override public void call(Object o) {
        Throwable e = (Throwable) o;
        Timber.e(e, "### download adLauncher error");
    }
}
