/*
 * Receives the result of an EventUploader run. On UploadException it appends each event of the
 * failed batch back to the given store. onNext forwards to onResult, which does nothing here, and
 * completion does nothing either.
 */
package com.garrorix.highgarden.core.analytics;

import com.garrorix.android.util.CollectionUtils;

import java.util.List;

class UploadResultSubscriber extends rx.Subscriber<Boolean> {

    private final SessionEventStore storage;

    UploadResultSubscriber(SessionEventStore storage) {
        this.storage = storage;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        timber.log.Timber.e(e, "upload failed");
        // Other error types are only logged.
        if (e instanceof EventUploader.UploadException) {
            EventUploader.UploadException uploadEx = (EventUploader.UploadException) e;
            List<SessionEvent> events = uploadEx.events;
            if (!CollectionUtils.isNullOrEmpty(events)) {
                int count = events.size();
                for (int i = 0; i < count; i++) {
                    // Each append has its own try, so one failed save does not stop the rest of
                    // the batch.
                    try {
                        storage.append(events.get(i));
                    } catch (Exception realEx) {
                        timber.log.Timber.e(realEx, "save %s to storage failed", events.get(i).describe());
                    }
                }
            }
        }
    }

    public void onResult(Boolean result) {

    }

    @Override
    public void onNext(Boolean result) {
        onResult(result);
    }
}
