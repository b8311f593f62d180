/*
 * Reacts to an account-change broadcast by refreshing location-based state, reporting the push
 * token, tracking a login or logout event and, for a logged-in user, starting background sync
 * work. onReceive first fills the package-visible fields through the app component's inject, so
 * that call must come before any field is read. It also keeps the component in appComponent,
 * because the sync tasks are built from it. The cart transfer runs in an Rx chain on the io
 * scheduler, where AccountTransferFunc reads cartService back from this receiver.
 */
package com.garrorix.highgarden.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.di.DataEntityProcessor;
import com.garrorix.highgarden.core.push.PushManager;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.data.presenter.NotificationUnreadCountSubscriber;
import com.garrorix.highgarden.data.presenter.ReportDeviceTask;
import com.garrorix.highgarden.data.presenter.SnsSyncTask;
import com.garrorix.highgarden.data.presenter.UserInfoSyncTask;
import com.garrorix.highgarden.util.DeviceIdObservables;
import timber.log.Timber;

public class AccountChangedReceiver extends BroadcastReceiver {

    /**
     * These package-visible fields stay unset until onReceive calls inject, and
     * AccountChangedReceiverMembersInjector assigns each of them.
     */
    ApiContext apiContext;

    LocationSource locationSource;
    Titan titan;
    PushManager pushManager;

    DeviceIdProvider deviceIdProvider;
    Dispatcher dispatcher;
    UserSession userSession;
    CartService cartService;

    /**
     * Kept so syncAccountData can hand the same component to each task it builds.
     */
    private DataEntityProcessor appComponent;

    @Override
    public void onReceive(Context context, final Intent intent) {
        Timber.d("got account changed broadcast");

        // This has to run first, because every dependency field read below is null until injection
        // fills it.
        EnjoyApplication.get(context).getAppComponent().inject(this);
        appComponent = EnjoyApplication.get(context).getAppComponent();

        // The Titan refresh is driven by whatever city location the source holds at this moment.
        CityLocation location = locationSource.getLocation();
        titan.refresh(location);

        // push token
        pushManager.reportPushToken();
        // The login event is tracked for both states, but account data is synced only when a user
        // is logged in.
        reportLoginStatus();

        if (userSession.isLoggedIn()) {
            syncAccountData();
        }
    }

    /**
     * Sends a LoginStatusChange event with method login plus the user id as a string, or method
     * logout with no user id.
     */
    private void reportLoginStatus() {
        if (userSession.isLoggedIn()) {
            apiContext.event("LoginStatusChange")
                    .put("method", "login")
                    .put("userID", String.valueOf(userSession.getUserState().getUserId()))
                    .track();
        } else {
            apiContext.event("LoginStatusChange")
                    .put("method", "logout")
                    .track();
        }
    }

    /**
     * Only called when a user is logged in; each task is handed to the dispatcher in turn, and the
     * notification-count subscriber is passed through appComponent.inject before execute so its
     * own fields are set.
     */
    private void syncAccountData() {

        // The final Rx chain takes the device id, maps it through AccountTransferFunc to a cart
        // transfer, ignores the result and routes errors to RxUtils.errorAction.
        dispatcher.execute(new SnsSyncTask(appComponent));

        // User Info
        dispatcher.execute(new UserInfoSyncTask(appComponent));

        // 更新消息Count
        dispatcher.execute(appComponent.inject(new NotificationUnreadCountSubscriber()));

        // Each task is handed to execute in turn; nothing here waits for one to finish before the
        // next.
        dispatcher.execute(new ReportDeviceTask(appComponent));

        // transfer cart data for the device id, off the main thread
        DeviceIdObservables.createDeviceIdObservable(deviceIdProvider)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(AccountTransferFunc.create(this))
                .subscribe(rx.functions.Actions.empty(), RxUtils.errorAction());
    }
}
