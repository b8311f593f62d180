/*
 * Stateless zip combiner, shared through getInstance, that turns the results of parallel image
 * uploads into a list of their ids.
 */
package com.garrorix.highgarden.ui.order.refund;

import com.garrorix.highgarden.data.api.model.UploadResult;

import java.util.ArrayList;
import java.util.List;

final class ExpressRefundUploadIdsFunc implements rx.functions.FuncN {

    private static final ExpressRefundUploadIdsFunc INSTANCE = new ExpressRefundUploadIdsFunc();

    private ExpressRefundUploadIdsFunc() {
    }

    public static rx.functions.FuncN getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object... args) {
        List<Long> ids = new ArrayList<>();
        // Argument order is kept and non-UploadResult arguments are skipped, e.g. results with ids
        // 11 and 12 give [11, 12].
        for (Object arg : args) {
            if (arg instanceof UploadResult) {
                ids.add(((UploadResult) arg).result().id());
            }
        }
        // Debug log of the collected ids.
        timber.log.Timber.d("### upload image ids=%s", ids);
        return ids;
    }
}
