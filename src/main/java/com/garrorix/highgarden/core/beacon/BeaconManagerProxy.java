/*
 * Filters beacon sightings down to the single identifier string counted as ours, then acts on each
 * by beacon type and app state. The listener callbacks post events to handler, and handleMessage
 * reads enabled, inBackground and the weak listener only when it handles the message. In the
 * background, a consume beacon opens BeaconWaitingActivity while an activity is resumed. A welcome
 * beacon triggers an order lookup, at most once per throttle window; on success a notification is
 * posted and the time is stored in SharedPreferences. setInBackground, setEnabled and the
 * lifecycle callbacks change the flags that pick between these paths.
 */
package com.garrorix.highgarden.core.beacon;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.garrorix.highgarden.core.qualifier.ForApplication;
import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;
import com.garrorix.highgarden.lib.api.model.IBeaconOrders;
import com.garrorix.highgarden.lib.api.service.OrderService;
import com.garrorix.highgarden.service.NotifyNotificationService;
import com.garrorix.highgarden.ui.ibeacon.BeaconWaitingActivity;
import com.garrorix.highgarden.ui.ibeacon.WelcomeRestActivity;
import com.garrorix.highgarden.util.Preconditions;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.Strings;
import com.midarel.beacon.kit.Beacon;
import com.midarel.beacon.kit.BeaconManagerListener;
import com.midarel.cloud.MidarelManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Receives beacon SDK events and handles them on the handler's thread. In the background it shows
 * notifications or starts activities; in the foreground it passes events to a weakly held
 * listener.
 */
@Singleton
public class BeaconManagerProxy implements Application.ActivityLifecycleCallbacks {

    /**
     * Created with no Looper argument, so it binds to the constructing thread's Looper. The
     * constructor must run on a thread that has one.
     */
    final Handler handler;
    /**
     * Obtained once in the constructor from the application context. setEnabled(false) calls it
     * twice, the second time with a null listener.
     */
    private final MidarelManager midarelManager;
    private final SharedPreferences preferences;
    private final OrderService orderService;
    /**
     * Weak reference so a registered activity is not kept alive by this singleton.
     */
    WeakReference<BeaconManagerListener> listenerRef;
    private final Context context;
    /**
     * 3 * 60 * 60 * 1000 = 10,800,000 ms, the minimum gap between welcome notifications.
     */
    private long pushIntervalMillis = 3 * 60 * 60 * 1000;
    /**
     * Created lazily on the first welcome notification and reused after that.
     */
    private NotificationManagerCompat notificationManager;
    /**
     * Only gates the extra Timber calls in the debug branches. No decision depends on it.
     */
    boolean debug = false;
    /**
     * Written by the resume and pause callbacks and read only in handleConsumeBeacon.
     */
    private boolean appOpened = false;
    /**
     * Starts true. start and setEnabled change it only when Bluetooth LE is present and switched
     * on.
     */
    boolean enabled = true;
    /**
     * Defaults to background until setInBackground(false) is called.
     */
    boolean inBackground = true;

    /**
     * Every callback filters first (our beacon, or a non-empty list) and then only posts a
     * message. This keeps all reads of the state fields on the handler's thread. Beacons that fail
     * the filter never reach the queue.
     */
    private final BeaconManagerListener listener = new BeaconManagerListener() {

        @Override
        public void a(Beacon iBeacon) {
            if (iBeacon != null && isOurBeacon(iBeacon)) {
                Message message = handler.obtainMessage(MSG_BEACON_VISIBLE, iBeacon);
                handler.sendMessage(message);
            }
        }

        @Override
        public void b(Beacon iBeacon) {
            if (iBeacon != null && isOurBeacon(iBeacon)) {
                Message message = handler.obtainMessage(MSG_BEACON_UNVISIBLE, iBeacon);
                handler.sendMessage(message);
            }
        }

        @Override
        public void a(ArrayList<Beacon> iBeaconList) {
            if (!GarrorixCollections.isNullOrEmpty(iBeaconList)) {
                Message msg = handler.obtainMessage(MSG_BEACON_UPDATE, iBeaconList);
                handler.sendMessage(msg);
            }
        }
    };
    /**
     * The three message kinds for msg.what. Each carries its payload in msg.obj: a Beacon for
     * VISIBLE and UNVISIBLE, an ArrayList<Beacon> for UPDATE.
     */
    private static final int MSG_BEACON_VISIBLE = 1;
    private static final int MSG_BEACON_UNVISIBLE = 2;
    private static final int MSG_BEACON_UPDATE = 3;

    /**
     * A beacon's type comes from k() % 10 matched against these codes, so WELCOME (1) and CONSUME
     * (0) can never both match the same value.
     */
    public enum TYPE {
        WELCOME(1, "welcome"),
        CONSUME(0, "consume");

        private int code;

        private String description;

        TYPE(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getCode() {
            return code;
        }

        public static boolean isWelcomeType(int code) {
            // Only the last decimal digit decides the type. For example 21 is welcome and 30 is
            // consume; negative values such as -11 give -1 and match neither.
            return (code % 10 == WELCOME.getCode());
        }

        public static boolean isConsumeType(int code) {
            return (code % 10 == CONSUME.getCode());
        }

        @Override
        public String toString() {
            return "BEACON_TYPE{" +
                    "index=" + code +
                    ", desc='" + description + '\'' +
                    '}';
        }
    }

    @Inject
    public BeaconManagerProxy(@ForApplication Context context, SharedPreferences preferences, OrderService orderService) {
        Preconditions.checkNotNull(context);
        this.context = context.getApplicationContext();
        this.midarelManager = MidarelManager.a(this.context);
        this.preferences = preferences;
        this.orderService = orderService;
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                BeaconManagerListener l = null;
                if (listenerRef != null) {
                    l = listenerRef.get();
                }
                // The enabled flag is checked when a message is handled, not when it is posted, so
                // messages queued before disabling are dropped.
                switch (msg.what) {
                    case MSG_BEACON_VISIBLE:
                        Beacon beacon = (Beacon) msg.obj;
                        if (!enabled) {
                            return;
                        }
                        if (debug) {
                            Timber.a("MSG_BEACON_VISIBLE: beacon: %s:%d:%d", beacon.l(), beacon.j(), beacon.k());
                        }
                        // Consume beacons in the foreground go only to the listener. If none is
                        // registered, the beacon is dropped.
                        if (isConsumeBeacon(beacon)) {
                            // show consume activity
                            if (inBackground) {
                                handleConsumeBeacon(beacon);
                            } else {
                                if (l != null) {
                                    if (debug) {
                                        Timber.a("not in background model, notify beacon message to listener");
                                    }
                                    l.a(beacon);
                                } else {
                                    if (debug) {
                                        Timber.a("### can't consume founded consume-type beacon");
                                    }
                                }
                            }
                        } else if (isWelcomeBeacon(beacon)) {
                            // notify
                            if (inBackground) {
                                handleWelcomeBeacon(beacon);
                            } else {
                                if (debug) {
                                    Timber.a("is NOT in background model, can't consume welcome-type beacon");
                                }
                            }
                        } else {
                            if (debug) {
                                Timber.a("UNKnow beacon: %s:%d:%d", beacon.l(), beacon.j(), beacon.k());
                            }
                        }
                        break;
                    case MSG_BEACON_UNVISIBLE:
                        Beacon lostBeacon = (Beacon) msg.obj;
                        if (!enabled) {
                            return;
                        }
                        if (debug) {
                            Timber.a("MSG_BEACON_VISIBLE: beacon: %s:%d:%d", lostBeacon.l(), lostBeacon.j(), lostBeacon.k());
                        }
                        // Disappearance matters only for consume beacons, and only reaches a
                        // foreground listener.
                        if (!isConsumeBeacon(lostBeacon)) {
                            return;
                        }
                        if (!inBackground) {
                            if (l != null) {
                                l.b(lostBeacon);
                            }
                        }
                        break;
                    case MSG_BEACON_UPDATE:
                        ArrayList<Beacon> beaconList = (ArrayList<Beacon>) msg.obj;
                        if (!enabled) {
                            return;
                        }
                        if (debug) {
                            Timber.a("MSG_BEACON_UPDATE size: %d", ((ArrayList<Beacon>) msg.obj).size());
                        }
                        // In the background each beacon in the update is re-posted as a single
                        // VISIBLE message and goes through the checks above.
                        if (inBackground) {
                            dispatchBeacons(beaconList);
                        } else {
                            if (l != null) {
                                l.a(beaconList);
                            }
                        }
                    default:
                }
            }
        };
    }

    /**
     * Unlike setEnabled, start only ever turns enabled on, never off.
     */
    public void start() {
        // enabled becomes true only if Bluetooth is currently on. Otherwise the previous value
        // stays.
        if (isAvailable()) {
            enabled = true;
            startService();
        } else {
            Timber.a("### bluetooth is not availability");
        }
    }

    private void startService() {
    }

    /**
     * Called from onActivityResumed and onActivityPaused. It can also be called directly.
     */
    public void setAppOpened(boolean isOpened) {
        this.appOpened = isOpened;
        if (debug) {
            Timber.a("set application open flag to: %s", this.appOpened);
        }
    }

    /**
     * Takes effect for messages handled afterwards, including messages already waiting in the
     * queue, because handleMessage reads the flag at handling time.
     */
    public void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
        if (debug) {
            Timber.a("set background to %s", inBackground);
        }
    }

    /**
     * On disable, the manager is first called with no arguments and then given a null listener.
     * Any exception from either call is caught, so enabled has already changed even if the manager
     * update fails.
     */
    public void setEnabled(boolean isEnabled) {
        // Does nothing, and enabled keeps its old value, unless BLE is supported and switched on.
        if (hasBluetoothLe() && isBluetoothEnabled()) {
            this.enabled = isEnabled;
            try {
                if (this.enabled) {
                    if (debug) {
                        Timber.a("enable midarel manager, start service");
                    }
                    startService();
                } else {
                    if (debug) {
                        Timber.a("disable midarel manager, stop service");
                    }
                    this.midarelManager.a();
                    this.midarelManager.a((BeaconManagerListener) null);
                }
            } catch (Exception e) {
                Timber.c(e, "update midarel manager state failed.");
            }
        }
    }

    /**
     * Each non-null call replaces the wrapper with a new WeakReference. The listener stays
     * reachable only while something else holds a strong reference to it.
     */
    public void setListener(BeaconManagerListener listener) {
        if (listener != null) {
            // Passing null clears the existing reference but keeps the wrapper, so handleMessage
            // sees a null listener.
            this.listenerRef = new WeakReference(listener);
        } else {
            if (this.listenerRef != null) {
                this.listenerRef.clear();
            }
        }
    }

    /**
     * Runs only from the handler for background welcome beacons. Example with pushIntervalMillis
     * of 10,800,000: last push at T and sighting at T plus 7,200,000 gives 7,200,000 > 10,800,000,
     * which is false, so the sighting is skipped. At T plus 10,800,001 the check passes. At
     * exactly 10,800,000 it still fails, because the comparison is strict.
     */
    final void handleWelcomeBeacon(Beacon beacon) {
        final long lastPushTime = this.preferences.getLong("pref_key_last_beacon_push_time", 0);
        long current = System.currentTimeMillis();
        // On first use the stored time is 0, so the check passes. The timestamp is written only
        // after a notification is posted, so sightings during a pending request can start more
        // requests.
        if (current - lastPushTime > pushIntervalMillis) {
            if (debug) {
                Timber.a("Found welcome beacon");
            }
            // The result is handled by TitleObserver, which holds on to the beacon so the
            // notification intent can carry it.
            this.orderService.ordersByIbeacon(beacon.j())
                    .b(Schedulers.a())
                    .a(AndroidSchedulers.a())
                    .a(new TitleObserver(beacon));
        } else {
            if (debug) {
                Timber.a(
                        " There's a notification shown just %d seconds ago, still need %d seconds",
                        (current - lastPushTime) / 1000, (lastPushTime + (pushIntervalMillis - current)) / 1000
                );
            }
        }
    }

    /**
     * Network and server errors are ignored. No notification is shown and the timestamp is not
     * touched, so the next sighting retries.
     */
    private class TitleObserver extends GarrorixApiObserver<IBeaconOrders> {

        private final Beacon beacon;

        private TitleObserver(Beacon beacon) {
            this.beacon = beacon;
        }

        @Override
        public void onNetworkError(NetworkException e) {

        }

        @Override
        public void onServerError(ServerException e) {

        }

        @Override
        public void onSuccess(IBeaconOrders orders) {
            // No notification unless the restaurant has product orders and a non-empty name.
            if (GarrorixCollections.isNullOrEmpty(orders.getGarrorixProductOrders())) {
                if (debug) {
                    Timber.a("restaurant: %s have no products", orders.getRestaurantName());
                }
                return;
            }
            if (!Strings.isEmpty(orders.getRestaurantName())) {
                // The title always has the fixed prefix in front of the name, so the empty-title
                // check in showWelcomeNotification never stops a call made from here.
                showWelcomeNotification("欢迎来到" + orders.getRestaurantName(), beacon);
            }
        }
    }

    /**
     * Builds and posts the notification and then starts a new throttle window. Called only from
     * TitleObserver.onSuccess.
     */
    private void showWelcomeNotification(String title, Beacon beacon) {
        if (Strings.isEmpty(title)) {
            return;
        }

        Timber.a("prepare to show welcome notification");
        if (this.notificationManager == null) {
            // Uses the application context kept by the constructor, so no activity is held.
            this.notificationManager = NotificationManagerCompat.a(context);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context);
        builder.a("ENJOY");
        builder.b(title);
        builder.a(false);
        builder.b(true);
        builder.a(2130837736);
        Intent intent = new Intent(context, WelcomeRestActivity.class);
        // Stored under the same "extra_beacon" key that handleConsumeBeacon uses. For this
        // putExtra overload to compile, Beacon has to be Parcelable or Serializable.
        intent.putExtra("extra_beacon", beacon);
        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent, so the
        // extra carries this beacon. FLAG_ONE_SHOT allows it to fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT);
        builder.a(pendingIntent);
        // light to red
        builder.a(0xffd9593d, 3000, 100);
        builder.a(NotifyNotificationService.NOTIFICATION_SOUND);
        // A fixed id means a new welcome notification replaces the previous one instead of
        // stacking.
        notificationManager.a(233, builder.a());
        // Starts the throttle window checked in handleWelcomeBeacon.
        this.preferences.edit().putLong("pref_key_last_beacon_push_time", System.currentTimeMillis()).apply();
    }

    /**
     * Runs only from the handler, for background consume beacons. Without a resumed activity
     * (appOpened false) the beacon is dropped and nothing is retried.
     */
    final void handleConsumeBeacon(Beacon beacon) {
        if (debug) {
            Timber.a("found new consume beacon");
        }
        // The consume screen opens only while some activity is resumed.
        if (appOpened) {
            if (debug) {
                Timber.a("prepare to start consume code activity");
            }
            Intent intent = new Intent(context, BeaconWaitingActivity.class);
            intent.putExtra("extra_beacon", beacon);
            // Required because the activity is started from the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            if (debug) {
                Timber.a("application is not opened");
            }
        }
    }

    /**
     * Same result as isBluetoothEnabled; start uses it as its gate.
     */
    @TargetApi(18)
    public boolean isAvailable() {
        return isBluetoothEnabled();
    }

    @TargetApi(18)
    public boolean isBluetoothEnabled() {
        // hasBluetoothLe is checked first, so BluetoothManager is only used on API 18 and above.
        return hasBluetoothLe() && ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().isEnabled();
    }

    /**
     * JELLY_BEAN_MR2 is API 18, the level the TargetApi annotations above refer to. On older
     * devices this is false, and so is every Bluetooth check built on it.
     */
    public boolean hasBluetoothLe() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Static and stateless, so other classes can use it. A null beacon fails the precondition
     * instead of returning false.
     */
    public static boolean isWelcomeBeacon(Beacon beacon) {
        Preconditions.checkNotNull(beacon, "beacon");
        // A welcome beacon must also be one of ours and have a non-null k().
        return isOurBeacon(beacon) && beacon.k() != null && TYPE.isWelcomeType(beacon.k());
    }

    /**
     * Mirrors isWelcomeBeacon. Because the last digit cannot be both 0 and 1, at most one of the
     * two returns true for a given beacon.
     */
    public static boolean isConsumeBeacon(Beacon beacon) {
        Preconditions.checkNotNull(beacon, "beacon");
        return isOurBeacon(beacon) && beacon.k() != null && TYPE.isConsumeType(beacon.k());
    }

    /**
     * Also called from the listener callbacks before posting, so a foreign beacon never reaches
     * the handler.
     */
    public static boolean isOurBeacon(Beacon beacon) {
        Preconditions.checkNotNull(beacon, "beacon");
        // Only beacons whose l() equals this exact identifier string count as ours; the comparison
        // is case-sensitive.
        return beacon.l() != null && beacon.l().equals("AAF4D61C-BAD8-4348-AF9E-CACFB6803A0B");
    }

    /**
     * Beacons that are not ours are skipped here, since the UPDATE message posts the list
     * unfiltered.
     */
    private void dispatchBeacons(List<Beacon> beacons) {
        if (GarrorixCollections.isNullOrEmpty(beacons)) {
            return;
        }

        for (Beacon b : beacons) {
            if (isOurBeacon(b)) {
                Message msg = this.handler.obtainMessage(MSG_BEACON_VISIBLE, b);
                // Every beacon gets the same 100 ms delay, so they arrive together in list order.
                // enabled and inBackground are read again when each one is handled.
                this.handler.sendMessageDelayed(msg, 100);
            }
        }

    }

    /**
     * Only resume and pause matter; the other callbacks are empty.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // appOpened follows resume and pause, so it is briefly false while switching between
        // activities.
        setAppOpened(true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        setAppOpened(false);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
