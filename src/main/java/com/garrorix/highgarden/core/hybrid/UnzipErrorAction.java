/*
 * Shared, stateless handler for a failed asset extraction. It only logs, so loadRouter is not
 * called and the router stays as it was.
 */
package com.garrorix.highgarden.core.hybrid;

import rx.functions.Action1;

final class UnzipErrorAction implements Action1<Throwable> {

    private static final UnzipErrorAction instance = new UnzipErrorAction();

    private UnzipErrorAction() {

    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        timber.log.Timber.tag("Hybrid").e(throwable, "can't unzip hybrid resource file(www.zip) from assets to internal cache");
    }
}
