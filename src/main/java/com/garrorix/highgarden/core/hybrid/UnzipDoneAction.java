/*
 * Runs after the bundled archive is extracted and parses the new router.json. The flag is ignored
 * because the unzip step only ever emits true.
 */
package com.garrorix.highgarden.core.hybrid;

import rx.functions.Action1;

final class UnzipDoneAction implements Action1<Boolean> {

    private final HybridManager manager;

    private UnzipDoneAction(HybridManager manager) {
        this.manager = manager;
    }

    public static Action1<Boolean> create(HybridManager manager) {
        return new UnzipDoneAction(manager);
    }

    @Override
    public void call(Boolean hasUnzip) {
        timber.log.Timber.tag("Hybrid").d("hybrid resource zip file unzipped!");
        manager.loadRouter();
    }
}
