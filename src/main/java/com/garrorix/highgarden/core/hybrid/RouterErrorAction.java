/*
 * Shared, stateless handler for a failed router load or parse. It only logs, so the manager keeps
 * its previous router, which is EMPTY on the first load.
 */
package com.garrorix.highgarden.core.hybrid;

import rx.functions.Action1;

final class RouterErrorAction implements Action1<Throwable> {

    private static final RouterErrorAction instance = new RouterErrorAction();

    private RouterErrorAction() {

    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        timber.log.Timber.tag("Hybrid").e(throwable, "parse router config file failed");
    }

}
