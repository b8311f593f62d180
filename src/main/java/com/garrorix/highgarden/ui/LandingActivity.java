/*
 * Start screen that goes fullscreen, starts a background load through loadLandingData, refreshes
 * the city list, and asks for location and then phone-state permission in sequence. When the
 * phone-state request reports a result, it opens AdLauncherActivity and finishes itself. It also
 * reports the push token and refreshes Titan with the current location. Static callbacks here emit
 * the channel name, configure MobclickAgent with it, and run an AdLauncherSubscriber; onDestroy
 * releases the permission subscription.
 */
package com.garrorix.highgarden.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.core.push.PushManager;
import com.garrorix.highgarden.data.presenter.AdLauncherSubscriber;
import com.garrorix.highgarden.ui.ad.AdLauncherActivity;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.util.ChannelNameProvider;

public class LandingActivity extends ComponentActivity {

    private static final String[] locationPermissions = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION };
    private static final String[] phonePermissions = { Manifest.permission.READ_PHONE_STATE };

    /**
     * These unannotated package-private fields are filled by the component inject call in
     * release(); onCreate dereferences several of them, so they must be set before its body runs,
     * or it throws NullPointerException.
     */
    com.garrorix.highgarden.core.location.CityManager cityManager;
    com.garrorix.android.task.Dispatcher dispatcher;
    ConfigStore configStore;
    ChannelNameProvider channelNameProvider;
    LocationSource locationHelper;
    Titan titan;
    PermissionRequester permissionRequester;
    PushManager pushManager;
    /**
     * Only this subscription is stored, so that onDestroy can cancel the permission chain.
     */
    private rx.Subscription permissionSubscription;

    @Override
    public void release() {
        // Injects through getComponentInstance(), filling the fields above.
        getComponentInstance().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout flags let content draw under the status and navigation bars, and
        // SYSTEM_UI_FLAG_FULLSCREEN hides the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        loadLandingData();
        cityManager.refreshCityList();
        // concat subscribes to the phone-state request only after the location request's
        // observable completes, so the two prompts come one after the other. Each emitted result
        // goes to its doOnNext callback, the emptied terminal action ignores values, and errors go
        // to RxUtils.errorHandler.
        permissionSubscription = rx.Observable.concat(permissionRequester.with(this)
                        .request(LandingActivity.locationPermissions)
                        .doOnNext(LandingLocationPermissionCallback.create(this)),
                permissionRequester.with(this)
                        .request(LandingActivity.phonePermissions)
                        .doOnNext(LandingPhonePermissionCallback.create(this)))
                .subscribe(rx.functions.Actions.empty(), RxUtils.errorHandler());
        pushManager.reportPushToken();
        // Reads locationHelper.getLocation() in the same onCreate pass that only starts the
        // permission requests.
        titan.refresh(locationHelper.getLocation());

    }

    static void onLocationPermissionResult(LandingActivity activity, Boolean granted) {
        // granted is a boxed Boolean, so a null value would throw on unboxing; false only logs a
        // warning and leaves location untouched.
        if (granted) {
            activity.locationHelper.updateLocation();
        } else {
            timber.log.Timber.w("#### No Location Permission");
        }
    }

    static void onPhonePermissionResult(LandingActivity activity, Boolean granted) {
        // Only logged; the next line proceeds whatever granted holds.
        timber.log.Timber.d("#### request READ_PHONE_STATE permission %s !", granted);
        activity.onPermissionsGranted();
    }

    final void onPermissionsGranted() {
        // The only step that leaves this screen, reached from the phone-state result.
        startAdLauncher();
    }

    public void startAdLauncher() {
        startActivity(new Intent(this, AdLauncherActivity.class));
        // finish() removes this screen, so pressing Back from the ad launcher does not return to
        // it.
        finish();
    }

    @SuppressLint("RxLeakedSubscription")
    private void loadLandingData() {
        // subscribeOn(io) moves the Observable.create work off the main thread, and with no
        // observeOn the string and error callbacks run on the emitting thread.
        rx.Observable.create(LandingUserCallback.create(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(LandingStringCallback.create(this), LandingErrorCallback.create());
    }

    // Emits the channel name to the subscriber
    static void emitChannelName(LandingActivity activity, rx.Subscriber subscriber) {
        // Emits one value and then completes; an exception from getChannelName goes to onError
        // instead, so the stream ends either way.
        try {
            subscriber.onNext(activity.channelNameProvider.getChannelName());
            subscriber.onCompleted();
        } catch (Exception error) {
            subscriber.onError(error);
        }
    }

    static void onChannelName(LandingActivity activity, String channel) {
        // The channel string becomes MobclickAgent's channel, alongside the umeng_key string
        // resource and the normal scenario type.
        com.umeng.analytics.MobclickAgent.startWithConfigure(new com.umeng.analytics.MobclickAgent.UMAnalyticsConfig(activity, activity.getResources().getString(R.string.umeng_key), channel,
                com.umeng.analytics.MobclickAgent.EScenarioType.E_UM_NORMAL));
        // The subscriber gets the application context rather than the activity, passes through the
        // app component's inject, and is then run by the dispatcher.
        activity.dispatcher.execute(activity.getAppComponent()
                .inject(new AdLauncherSubscriber(activity.getApplicationContext(), channel)));
    }

    static void onChannelNameError(Throwable error) {
        // Only logs; the channel-based setup above is skipped for this launch.
        timber.log.Timber.e(error, "set Umeng channel failed");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing here stops further permission callbacks from reaching an activity that has
        // been destroyed.
        RxUtils.unsubscribe(permissionSubscription);
    }
}
