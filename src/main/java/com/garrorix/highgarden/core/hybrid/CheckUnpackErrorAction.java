/*
 * Handles a failed unpack check: logs the error and extracts the bundled archive anyway, so a
 * failing check still leads to a fresh extraction.
 */
package com.garrorix.highgarden.core.hybrid;

import rx.functions.Action1;

final class CheckUnpackErrorAction implements Action1<Throwable> {

    private final HybridManager manager;

    private CheckUnpackErrorAction(HybridManager manager) {
        this.manager = manager;
    }

    public static Action1<Throwable> create(HybridManager manager) {
        return new CheckUnpackErrorAction(manager);
    }

    @Override
    public void call(Throwable throwable) {
        timber.log.Timber.tag("Hybrid").e(throwable, "failed");
        manager.unpackAssets();
    }
}
