package com.garrorix.highgarden.core.push;

import com.garrorix.highgarden.data.api.model.ApiResult;

/**
 * Stateless shared subscriber that only logs whether the token report succeeded. The cast requires
 * each item to be an ApiResult.
 */
final class ReportTokenResultAction implements g.c.b_2 {

    private static final ReportTokenResultAction instance = new ReportTokenResultAction();

    private ReportTokenResultAction() {
    }

    public static g.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object t) {
        h.a.a_2.b("### report result : %s", ((ApiResult) t).success());
    }
}
