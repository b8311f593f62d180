/*
 * Uploads one batch of events as an rx Observable source. It serializes the list through the host,
 * encrypts the UTF-8 bytes, and sends the result through the host's statistics service. Success
 * emits true and completes. An empty list or empty payload completes with no value. A failure
 * while encrypting or sending is reported as UploadException carrying the batch, so a subscriber
 * such as UploadResultSubscriber can write the events back to storage.
 */
package com.garrorix.highgarden.core.analytics;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.security.Encrypts;

import java.util.List;

class EventUploader implements rx.Observable.OnSubscribe {

    private final AnalyticsHost host;
    private final List<SessionEvent> events;

    @Override
    public void call(Object o) {
        uploadEvents((rx.Subscriber) o);
    }

    EventUploader(AnalyticsHost host, List<SessionEvent> events) {
        this.host = host;
        this.events = events;
    }

    public void uploadEvents(rx.Subscriber<? super Boolean> subscriber) {
        // A null list is treated like an empty one.
        if (!CollectionUtils.isNullOrEmpty(events)) {
            String content = host.getSerializer().serialize(events);
            if (StringUtils.isEmpty((CharSequence) content)) {
                timber.log.Timber.w("empty upload content");
                subscriber.onCompleted();
            } else {
                try {
                    sendPayload(content);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    // The whole original list is attached, so the error handler can restore every
                    // event of the batch.
                    subscriber.onError(new UploadException(events, "upload failed, should save events back", e));
                }
            }
        } else {
            // Edge case: The events list is empty.
            timber.log.Timber.i("event list is empty, call onCompleted() directly");
            subscriber.onCompleted();
        }
    }

    /**
     * Carries the batch that failed to upload, alongside the cause.
     */
    static class UploadException extends Exception {
        final List<SessionEvent> events;

        UploadException(List<SessionEvent> events, String message, Throwable cause) {
            super(message, cause);
            this.events = events;
        }
    }

    private void sendPayload(String content) throws Exception {
        String encrypted = new String(Encrypts.encrypt(content.getBytes("UTF-8")), "UTF-8");
        host.getStatisticsService().sendStatistics(encrypted).execute();
    }
}
