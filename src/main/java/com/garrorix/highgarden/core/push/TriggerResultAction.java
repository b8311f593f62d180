/*
 * Stateless shared callback that logs the success flag of a notification-received report. Any
 * value that is not an ApiResult fails with ClassCastException.
 */
package com.garrorix.highgarden.core.push;

import com.garrorix.highgarden.data.api.model.ApiResult;

final class TriggerResultAction implements rx.functions.Action1 {

    private static final TriggerResultAction instance = new TriggerResultAction();

    private TriggerResultAction() {
        // Protect from instantiation.
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object t) {
        timber.log.Timber.d("### trigger result : %s", ((ApiResult) t).success());
    }

}
