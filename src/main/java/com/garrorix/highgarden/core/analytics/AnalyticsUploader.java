/*
 * Uploads queued session events in batches of eight, but only while the device has a network
 * connection. The constructor fetches the report interval from the analytics service on the host's
 * scheduler, and ReportIntervalFallback turns a failed fetch into a 3-second interval.
 * onReportInterval takes an interval and schedules a repeating InitStorageTask on a single-thread
 * scheduler. flush streams the stored events from the host's queue through PendingEventsSource,
 * hands each batch to an EventUploader and reports results to an UploadResultSubscriber on the
 * same queue. The shutdown flag is set once by shutdownUploader, and after that onReportInterval
 * schedules nothing.
 */
package com.garrorix.highgarden.core.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.thread.NamedThreadFactory;
import com.garrorix.highgarden.data.api.model.ReportInterval;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class AnalyticsUploader implements rx.functions.Action1 {

    final AnalyticsHost appComponent;
    final ScheduledExecutorService scheduler;
    private final ConnectivityManager connectivityManager;
    /**
     * Only shutdownUploader sets this; once it is true, onReportInterval returns without
     * scheduling.
     */
    boolean shutdown;

    @Override
    public void call(Object o) {
        handleEvent((SessionEvent) o);
    }

    AnalyticsUploader(AnalyticsHost appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        connectivityManager = (ConnectivityManager) appComponent.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A single worker thread runs the repeating task; shutdownUploader stops this executor.
        scheduler = Executors.newScheduledThreadPool(1, new NamedThreadFactory());

        // onErrorReturn replaces a failed fetch with a default interval, so a fetch error yields
        // an interval instead of reaching ServiceErrorHandler.
        appComponent.getAnalyticsService().reportInterval()
                .subscribeOn(appComponent.getScheduler())
                .onErrorReturn(ReportIntervalFallback.create(this))
                .subscribe(ReportIntervalHandler.create(this), ServiceErrorHandler.getInstance());
    }

    static void onReportInterval(AnalyticsUploader uploader, ReportInterval interval) {
        if (!uploader.shutdown) {
            if (uploader.appComponent.isStorageReady()) {
                timber.log.Timber.d("got report interval: %d", interval.interval);
            }
            // A zero or negative interval falls back to 3 seconds: an interval of 0 gives a
            // 3-second period, and 60 gives 60.
            long period = interval.interval > 0L ? interval.interval : 3L;
            // The first run comes 3 seconds after scheduling, then one run every period seconds.
            uploader.scheduler.scheduleAtFixedRate(InitStorageTask.create(uploader), 3L, period, TimeUnit.SECONDS);
        }
    }

    static void flushOnSchedule(AnalyticsUploader uploader) {
        uploader.flush("timber");
    }

    static void onScheduleError(Throwable e) {
        timber.log.Timber.e(e, "schedule flush failed");
    }

    /**
     * A second call only logs a warning. A scheduled executor's shutdown cancels later periodic
     * runs by default but lets a run already in progress finish.
     */
    void shutdownUploader() {
        if (shutdown) {
            timber.log.Timber.w("SendingStrategy already shutdown.");
        } else {
            shutdown = true;
            scheduler.shutdown();
        }
    }

    void flush(String action) {
        // With no connection nothing is read from the queue, so stored events wait for a later
        // flush.
        if (isNetworkAvailable()) {
            rx.Observable.create(new PendingEventsSource(appComponent.getQueue()))
                    .buffer(8)
                    .flatMap(new rx.functions.Func1() {
                        @Override
                        public Object call(Object o) {
                            return uploadBatch((List<SessionEvent>) o);
                        }

                        public rx.Observable<Boolean> uploadBatch(List<SessionEvent> events) {
                            return rx.Observable.create(new EventUploader(appComponent, events));
                        }
                    })
                    .subscribeOn(appComponent.getScheduler())
                    .subscribe(new UploadResultSubscriber(appComponent.getQueue()));
        } else if (appComponent.isStorageReady()) {
            timber.log.Timber.d("network not available, no need upload analytics logs");
        }
    }

    public void handleEvent(SessionEvent event) {
    }

    /**
     * A connection that is still being set up counts as available. A missing ConnectivityManager
     * or no active network counts as unavailable.
     */
    private boolean isNetworkAvailable() {
        if (connectivityManager != null) {
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetInfo != null && activeNetInfo.isConnectedOrConnecting();
        }
        return false;
    }

    private static class PendingEventsSource implements rx.Observable.OnSubscribe {

        private final SessionEventStore store;

        @Override
        public void call(Object o) {
            emitStoredEvents((rx.Subscriber<? super SessionEvent>) o);
        }

        private PendingEventsSource(SessionEventStore store) {
            this.store = Preconditions.checkNotNull(store);
        }

        /**
         * Reads exactly as many events as size reports and emits them in order. It then always
         * completes, even when the store is empty or reading throws, so the downstream buffer
         * still emits its last partial batch.
         */
        public void emitStoredEvents(rx.Subscriber<? super SessionEvent> subscriber) {
            int count = store.size();
            if (count > 0) {
                try {
                    List<SessionEvent> events = store.readEvents(count);
                    if (events != null && events.size() > 0) {
                        for (int n = 0, size = events.size(); n < size; n++) {
                            subscriber.onNext(events.get(n));
                        }
                    }
                } catch (Exception e) {
                    timber.log.Timber.e(e, "io exception");
                }
            }
            subscriber.onCompleted();
        }
    }

}
