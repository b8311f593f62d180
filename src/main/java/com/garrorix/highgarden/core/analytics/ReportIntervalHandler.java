/*
 * Rx callback that casts each emitted item to ReportInterval and forwards it, with its uploader,
 * to AnalyticsUploader.onReportInterval; any other item type fails with ClassCastException.
 */
package com.garrorix.highgarden.core.analytics;

import com.garrorix.highgarden.data.api.model.ReportInterval;

final class ReportIntervalHandler implements rx.functions.Action1 {

    private final AnalyticsUploader owner;

    private ReportIntervalHandler(AnalyticsUploader owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(AnalyticsUploader owner) {
        return new ReportIntervalHandler(owner);
    }


    @Override
    public void call(Object o) {
        AnalyticsUploader.onReportInterval(owner, (ReportInterval) o);
    }
}
