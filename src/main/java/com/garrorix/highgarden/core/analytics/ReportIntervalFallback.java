/*
 * Error fallback for the report-interval request: it maps any Throwable to a ReportInterval of 3,
 * so the subscriber still receives an interval. The error is logged only when the uploader's host
 * reports that storage is ready.
 */
package com.garrorix.highgarden.core.analytics;

import com.garrorix.highgarden.data.api.model.ReportInterval;

final class ReportIntervalFallback implements rx.functions.Func1 {
    private final AnalyticsUploader uploader;

    private ReportIntervalFallback(AnalyticsUploader uploader) {
        this.uploader = uploader;
    }

    public static rx.functions.Func1 create(AnalyticsUploader uploader) {
        return new ReportIntervalFallback(uploader);
    }

    @Override
    public Object call(Object o) {
        Throwable throwable = (Throwable) o;
        if (uploader.appComponent.isStorageReady()) {
            timber.log.Timber.e(throwable, "get an error when fetch report interval, return default value: %d", 3);
        }
        return new ReportInterval(3L);
    }
}
