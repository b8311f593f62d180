package com.garrorix.highgarden.service;

import h.a.a_2;

/**
 * 下载AD时的异常处理
 */
final class AdDownloadErrorHandler implements g.c.b_2 {

    /**
     * Stateless, so one shared instance serves every download.
     */
    private static final AdDownloadErrorHandler INSTANCE = new AdDownloadErrorHandler();

    private AdDownloadErrorHandler() {
    }

    public static g.c.b_2 getInstance() {
        return INSTANCE;
    }

    /**
     * A failed launcher is simply never added to the collecting list.
     */
    @Override public void call(Object o) {
        Throwable e = (Throwable) o;
        a_2.c(e, "### download adLauncher error");
    }
}
