/*
 * Runnable that passes its uploader to AnalyticsUploader.flushOnSchedule when run; instances are
 * made only through create.
 */
package com.garrorix.highgarden.core.analytics;

final class InitStorageTask implements Runnable {

    private final AnalyticsUploader owner;

    private InitStorageTask(AnalyticsUploader owner) {
        this.owner = owner;
    }

    public static Runnable create(AnalyticsUploader owner) {
        return new InitStorageTask(owner);
    }

    @Override
    public void run() {
        AnalyticsUploader.flushOnSchedule(owner);
    }
}
