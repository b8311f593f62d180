/*
 * Records analytics events in the app process: it builds events through EventBuilder, notifies
 * local listeners and forwards each event to AnalyticsService over a bound binder. Binding follows
 * the lifecycle states passed to call and onLifecycleChanged. Foreground binds; background
 * schedules an unbind after 5 seconds, which a return to the foreground within that window
 * cancels. Events recorded while unbound wait in pendingEvents and are sent again on each later
 * recordEvent; the deque is cleared when the delayed unbind runs.
 */
package com.garrorix.highgarden.core.analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.util.ChannelNameProvider;
import com.garrorix.highgarden.util.DeviceInfo;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Track session, record event
 */
public class SessionTracker implements rx.functions.Action1 {

    /**
     * Null until onServiceConnected and reset on disconnect; package-visible so SessionEventSender
     * can call it.
     */
    IAnalyticsService analyticsService;
    private final Context context;
    private final SessionProvider sessionProvider;
    private final CityManager cityProvider;
    private final UserSession userSession;
    private final LocationSource locationSource;
    private final SessionMetaData metaData;
    /**
     * Set by the connection callbacks, not by bindService, so a second bind request before the
     * connection arrives calls bindService again.
     */
    private boolean bound;
    private final List<EventListener> listeners = CollectionUtils.newArrayList();
    private rx.Subscription unbindSubscription;

    @Override
    public void call(Object o) {
        ApplicationMonitor.AppState appState = (ApplicationMonitor.AppState) o;
        onLifecycleChanged(appState);
    }

    public interface EventListener {
        void onEvent(SessionEvent event);
    }

    public SessionTracker(Context context, SharedPreferences preferences, CityManager cityManager, DeviceInfo deviceInfo
            , ChannelNameProvider channelNameProvider, LocationSource locationSource, UserSession userSession) {
        this.context = Preconditions.checkNotNull(context);
        this.sessionProvider = new PrefsSessionProvider(preferences);
        this.cityProvider = Preconditions.checkNotNull(cityManager);
        this.userSession = userSession;
        this.locationSource = locationSource;
        // Metadata is fixed at construction and shared by every event this tracker creates.
        this.metaData = new SessionMetaData("2.5.6", "", "Android"
                , Build.VERSION.RELEASE, channelNameProvider.getChannelName(), Build.BRAND + Build.MODEL, Build.BRAND
                , deviceInfo.getDeviceIdSuffix(), Build.VERSION.SDK_INT);
    }

    public void bindAnalyticsService() {
        // inForeground starts false, so a call before the first FOREGROUND state does nothing.
        if (inForeground) {
            // Cancels any delayed unbind left from a recent move to the background.
            RxUtils.unsubscribe(unbindSubscription);
            if (!bound) {
                Intent service = new Intent(context, AnalyticsService.class);
                context.bindService(service, connection, Context.BIND_AUTO_CREATE);
            }
        } else {
            timber.log.Timber.w("Skip init Analytics, since we are in backgroud");
        }
    }

    private void unbindAnalyticsService() {
        if (bound) {
            // The delay runs on RxJava's default computation scheduler.
            unbindSubscription = rx.Single.just(bound)
                    .delay(5000, TimeUnit.MILLISECONDS)
                    .subscribe(new rx.functions.Action1() {
                        @Override
                        public void call(Object o) {
                            Boolean bound = (Boolean) o;
                            // Reads the current field, not the captured value, so a disconnect
                            // during the delay skips unbindService.
                            if (SessionTracker.this.bound) {
                                SessionTracker.this.bound = false;
                                // Events not yet delivered are dropped together with the binding.
                                pendingEvents.clear();
                                context.unbindService(connection);
                            }
                        }
                    }, new rx.functions.Action1() {
                        @Override
                        public void call(Object o) {
                            Throwable error = (Throwable) o;
                            timber.log.Timber.w(error, "unbind service failed");
                        }
                    });
        }
    }

    public EventBuilder newEvent(String eventName) {
        // Resolving the id here may start a new session if the old one has expired.
        String sessionId = sessionProvider.getSessionId();
        return new EventBuilder(this, locationSource, cityProvider, userSession
                , sessionId, metaData, eventName);
    }

    final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            analyticsService = IAnalyticsService.Stub.asInterface(service);
            bound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bound = false;
            analyticsService = null;
        }
    };

    /**
     * Synchronized on the tracker. Listeners see the event before it is queued, and then the whole
     * deque is sent in insertion order.
     */
    synchronized void recordEvent(SessionEvent event) {
        Preconditions.checkNotNull(event);
        notifyListeners(event);
        pendingEvents.add(event);
        rx.Observable.from(pendingEvents).subscribe(SessionEventSender.create(this), TrackingErrorHandler.getInstance());
    }

    private void notifyListeners(SessionEvent event) {
        synchronized (listeners) {
            for (EventListener listener : listeners) {
                try {
                    // Each listener's exception is caught and logged, so one listener cannot stop
                    // the others or the recording.
                    listener.onEvent(event);
                } catch (Exception e) {
                    timber.log.Timber.e(e, "failed");
                }
            }
        }
    }

    public void resetSession() {
        sessionProvider.clearSession();
    }

    private boolean inForeground = false;

    public void onLifecycleChanged(ApplicationMonitor.AppState state) {
        // States other than BACKGROUND and FOREGROUND are ignored.
        switch (state) {
            case BACKGROUND:
                inForeground = false;
                unbindAnalyticsService();
                break;
            case FOREGROUND:
                inForeground = true;
                bindAnalyticsService();
                break;
            default:
                break;
        }
    }

    /**
     * Plain ArrayDeque; it is filled and drained in recordEvent under the tracker lock, and
     * cleared by the delayed unbind callback.
     */
    Deque<SessionEvent> pendingEvents = new ArrayDeque<>();
}
