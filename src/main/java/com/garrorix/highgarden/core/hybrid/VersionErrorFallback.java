/*
 * Maps any failure while comparing versions to true, so shouldUnpack asks for a fresh extraction
 * instead of failing. The error is logged first.
 */
package com.garrorix.highgarden.core.hybrid;

import rx.functions.Func1;

final class VersionErrorFallback implements Func1<Throwable, Boolean> {
    private static final VersionErrorFallback instance = new VersionErrorFallback();

    private VersionErrorFallback() {

    }

    public static Func1<Throwable, Boolean> getInstance() {
        return instance;
    }

    @Override
    public Boolean call(Throwable throwable) {
        timber.log.Timber.tag("Hybrid").e(throwable, "check version failed");
        return true;
    }
}
