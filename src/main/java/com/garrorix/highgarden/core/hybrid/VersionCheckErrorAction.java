/*
 * Shared, stateless handler for a failed update check, whether reading the local version or
 * calling the service failed. It only logs, so no download starts.
 */
package com.garrorix.highgarden.core.hybrid;

import rx.functions.Action1;

final class VersionCheckErrorAction implements Action1<Throwable> {

    private static final VersionCheckErrorAction instance = new VersionCheckErrorAction();

    private VersionCheckErrorAction() {

    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        timber.log.Timber.e(throwable, "can't check hybrid resource version.");
    }
}
