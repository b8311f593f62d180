/*
 * Stateless shared callback that logs whether a push token report succeeded. It casts its argument
 * to ApiResult, so any other value fails with ClassCastException.
 */
package com.garrorix.highgarden.core.push;

import com.garrorix.highgarden.data.api.model.ApiResult;

final class ReportTokenResultAction implements rx.functions.Action1 {

    private static final ReportTokenResultAction instance = new ReportTokenResultAction();

    private ReportTokenResultAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object t) {
        timber.log.Timber.d("### report result : %s", ((ApiResult) t).success());
    }
}
