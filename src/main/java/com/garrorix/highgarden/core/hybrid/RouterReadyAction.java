/*
 * Publishes a freshly parsed Router by replacing the manager's router field. It runs on the thread
 * that did the parsing, not on the main thread.
 */
package com.garrorix.highgarden.core.hybrid;

import rx.functions.Action1;

final class RouterReadyAction implements Action1<Router> {

    private final HybridManager manager;

    private RouterReadyAction(HybridManager manager) {
        this.manager = manager;
    }

    public static Action1<Router> create(HybridManager manager) {
        return new RouterReadyAction(manager);
    }

    @Override
    public void call(Router router) {
        manager.router = router;
        timber.log.Timber.tag("Hybrid").d("parse router.json success");
    }
}
