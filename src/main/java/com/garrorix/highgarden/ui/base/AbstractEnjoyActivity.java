/*
 * Base activity that gets its scheduler, cache and event-tracking collaborators by injection in
 * onCreate and uses them for session keeping and usage tracking. While resumed it listens for
 * close-system-dialogs broadcasts and records an EXIT event when the reason is the home key or
 * recent apps. The subscription opened in onResume is closed in onPause. Each user interaction
 * checks the cached session on an I/O thread, and the back key records a RETURN event before the
 * normal back handling.
 */
package com.garrorix.highgarden.ui.base;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.reflect.TypeToken;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.core.rx.ScheduleTransformer;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.statistics.GarrorixSession;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.observables.AndroidObservable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public abstract class AbstractEnjoyActivity extends AppCompatActivity {

    @Inject
    ScheduleTransformer scheduleTransformer;

    @Inject
    CacheManager cacheManager;

    @Inject
    CollectionManager collectionManager;

    /**
     * Replaced on each onResume and released in the following onPause, so broadcasts are only
     * handled while the activity is resumed.
     */
    private Subscription subscription;

    private final IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three injected fields through the application's object graph; they are null
        // before this, which is why trackEvent and the session check test for null.
        EnjoyApplication.get(this).inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        subscription = AndroidObservable.fromBroadcast(this, intentFilter).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                handleIntent((Intent)o);
            }

            private void handleIntent(Intent intent) {
                if (intent != null) {
                    Timber.tag("homePressedFilter").d("homePressedFilter");
                    handleCloseSystemDialogs(intent);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        subscription.unsubscribe();
    }

    public ScheduleTransformer getScheduleTransformer() {
        return scheduleTransformer;
    }

    public CollectionManager getCollectionManager() {
        return collectionManager;
    }

    public CacheManager getCacheManager() {
        return cacheManager;
    }

    @Override
    public void onUserInteraction() {
        Observable.create(new Observable.OnSubscribe<Object>() {

            @Override
            public void call(Subscriber<? super Object> subscriber) {
                ensureSession(subscriber);
            }

            // Starts a new session when none is cached or the cached one is at least 30 minutes old
            public void ensureSession(Subscriber<? super Object> subscriber) {
                // A fresh id is made on every call but is only stored when a new session starts.
                String uuid = UUID.randomUUID().toString();
                Type stringsMapType = new TypeToken<GarrorixSession>() {
                }.getType();
                // With no cache, no session is kept and the stream just completes.
                if (cacheManager != null) {
                    GarrorixSession session = (GarrorixSession) cacheManager.get("session", stringsMapType);
                    if (session == null) {
                        session = new GarrorixSession(uuid, System.currentTimeMillis());
                        cacheManager.put("session", session, stringsMapType);
                    } else {
                        long now = System.currentTimeMillis();
                        // The limit is 1,800,000 ms measured from the session's creation and not
                        // refreshed on use: a session stored at t is replaced at t + 1,800,000 ms
                        // even if the user was active throughout.
                        if (now - session.getTimestamp() >= 30 * 60 * 1000) {
                            session = new GarrorixSession(uuid, System.currentTimeMillis());
                            cacheManager.put("session", session, stringsMapType);
                        }
                    }
                }

                // The stream emits no items; it exists only to run the check off the main thread
                // through subscribeOn(Schedulers.io()).
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onCompleted();
                    subscriber.unsubscribe();
                }
            }

        }).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public void onBackPressed() {
        trackReturn();
        super.onBackPressed();
    }

    /**
     * 子类如果有特殊需求，可以单独override 这个函数
     */
    protected void trackReturn() {
        trackEvent("RETURN", new HashMap<String, String>(), true);
    }

    /**
     * The flag picks the delivery path: true goes to onEventAsync, false to onEvent; nothing is
     * recorded while collectionManager is null.
     */
    public void trackEvent(String eventName, Map map, boolean singal) {
        if (collectionManager != null) {
            if (singal) {
                collectionManager.onEventAsync(eventName, map);
            } else {
                collectionManager.onEvent(eventName, map);
            }
        }
    }

    private void handleCloseSystemDialogs(Intent intent) {

        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
            // Home-key and recent-apps reasons record the same EXIT event through the synchronous
            // path; any other reason, or none, records nothing.
            String reason = intent.getStringExtra("reason");
            if (reason != null) {
                if (reason.equals("homekey")) {
                    trackEvent("EXIT", new HashMap<String, String>(), false);
                } else if (reason.equals("recentapps")) {
                    trackEvent("EXIT", new HashMap<String, String>(), false);
                }
            }
        }
    }
}
