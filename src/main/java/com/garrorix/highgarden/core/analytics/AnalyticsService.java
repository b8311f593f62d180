/*
 * Bound Android service that receives SessionEvents from the app over the IAnalyticsService binder
 * and saves each one to a file-backed event store on a single worker thread. onCreate injects
 * dependencies, then builds the scheduler, serializer and uploader, and finally opens the store.
 * Until the store opens, the shared queue field holds SessionEventStore.EMPTY. Helpers reach the
 * same scheduler, store and services through the AnalyticsHost getters. onDestroy shuts the
 * uploader down and cancels the init and latest save subscriptions.
 */
package com.garrorix.highgarden.core.analytics;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.thread.NamedThreadFactory;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.data.api.service.StatisticsService;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executors;

public class AnalyticsService extends Service implements AnalyticsHost {

    /**
     * Backed by a one-thread pool, so saves run one at a time in the order they were scheduled.
     */
    private rx.Scheduler scheduler;

    /**
     * These injected fields are null until inject(this) runs in onCreate.
     */
    com.garrorix.android.core.device.DeviceIdProvider deviceIdProvider;
    StatisticsService statisticsService;
    com.garrorix.highgarden.data.api.service.AnalyticsService analyticsApi;
    com.garrorix.highgarden.util.DeviceInfo deviceInfo;
    com.garrorix.highgarden.data.TabSelectionStore tabSelectionStore;
    com.google.gson.Gson gson;

    private EventSerializer serializer;
    private AnalyticsUploader uploader;
    /**
     * Replaced by QueueInitializer once the file opens; getQueue returns whichever store is
     * current at the time of the call.
     */
    private SessionEventStore queue = SessionEventStore.EMPTY;
    private rx.Subscription initSubscription;
    private rx.Subscription sendSubscription;

    /**
     * The method is synchronized on the stub, so concurrent binder calls enter handleEvent one at
     * a time.
     */
    private final IAnalyticsService.Stub binder = new IAnalyticsService.Stub() {
        @Override
        public synchronized void sendEvent(SessionEvent event) throws RemoteException {
            handleEvent(event);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the serializer is built, because the serializer takes three injected
        // fields.
        EnjoyApplication.get(getApplicationContext()).getAppComponent().inject(this);

        scheduler = rx.schedulers.Schedulers.from(Executors.newFixedThreadPool(1, new NamedThreadFactory("enjoy-analytics-thread")));
        serializer = new SessionEventJsonSerializer(tabSelectionStore, deviceInfo, deviceIdProvider);
        uploader = new AnalyticsUploader(this);
        // Runs last, after the scheduler, serializer and uploader exist.
        subscribeInit();
    }

    @Override
    public void onDestroy() {
        timber.log.Timber.d("shutdown AnalyticsService");
        uploader.shutdownUploader();
        super.onDestroy();
        RxUtils.unsubscribe(initSubscription);
        RxUtils.unsubscribe(sendSubscription);
    }

    private void subscribeInit() {
        // With no subscribeOn, the initializer runs on the thread that subscribes, here the one
        // running onCreate.
        initSubscription = rx.Single.create(new QueueInitializer())
                .subscribe(InitStorageAction.create(this), RxUtils.errorAction());
    }

    /**
     * Returns the app files directory, creating it if needed, or null when it is unavailable or
     * cannot be created; the caller then leaves the queue unchanged.
     */
    private File ensureStorageDir() {
        File filesDir = getFilesDir();
        if (filesDir != null) {
            if (filesDir.exists() || filesDir.mkdirs()) {
                return filesDir;
            } else {
                timber.log.Timber.e("can't create file");
            }
        } else {
            timber.log.Timber.e("null file");
        }
        return null;
    }

    /**
     * Null events are ignored. The store is captured when the event arrives, so an event handled
     * before initialization finishes is given to SessionEventStore.EMPTY.
     */
    private void handleEvent(SessionEvent event) {
        if (event != null) {
            timber.log.Timber.d("got event: %s", event.action);
            // Only the latest save subscription is kept, so onDestroy can cancel only that one.
            sendSubscription = rx.Single.just(event)
                    .subscribeOn(scheduler)
                    .subscribe(new SessionEventSaver(queue), RxUtils.errorAction());

        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean isStorageReady() {
        return false;
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public SessionEventStore getQueue() {
        return queue;
    }

    @Override
    public StatisticsService getStatisticsService() {
        return statisticsService;
    }

    @Override
    public com.garrorix.highgarden.data.api.service.AnalyticsService getAnalyticsService() {
        return analyticsApi;
    }

    @Override
    public rx.Scheduler getScheduler() {
        return scheduler;
    }

    @Override
    public EventSerializer getSerializer() {
        return serializer;
    }

    private class QueueInitializer implements rx.Single.OnSubscribe {

        @Override
        public void call(Object o) {
            createEventQueue((rx.SingleSubscriber) o);
        }

        public void createEventQueue(rx.SingleSubscriber<? super Void> subscriber) {
            try {
                File dir = ensureStorageDir();
                if (dir != null) {
                    // The store file has a fixed name inside the app files directory.
                    File file = new File(dir.getAbsolutePath(), "enjoy_analytics_gzip.tape");
                    queue = FileEventStore.create(file, gson);
                }
            } catch (IOException e) {
                // On an open failure the queue falls back to the empty store, and success is still
                // signalled below, so InitStorageAction runs either way.
                queue = SessionEventStore.EMPTY;
                timber.log.Timber.e(e, "create event queue");
            }
            subscriber.onSuccess(null);
        }
    }
}
