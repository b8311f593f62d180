/*
 * Answers connectivity queries from the system ConnectivityManager's active network, reading it
 * again on each call rather than caching it. When the app holds ACCESS_NETWORK_STATE, the
 * constructor registers a receiver that holds this owner. That receiver publishes a
 * NetworkStateEvent to networkObservable whenever a connectivity broadcast arrives while a network
 * is connected or connecting, so events can flow as soon as create returns.
 */
package com.garrorix.android.network2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.garrorix.android.common.lang.Objects;
import com.garrorix.android.common.util.Optional;
import com.garrorix.android.common.util.Preconditions;

public class ConnectivityStatus implements NetworkStatus {

    private final Context context;
    private final ConnectivityManager connectivityManager;
    /**
     * A PublishRelay emits only events that arrive after subscription and never terminates, so a
     * late subscriber sees no past state and must call currentNetworkInfo to get it.
     */
    private final com.jakewharton.rxrelay.PublishRelay<NetworkStateEvent> networkRelay = com.jakewharton.rxrelay.PublishRelay.create();

    private ConnectivityStatus(Context context) {
        this.context = Preconditions.checkNotNull(context);
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Without this permission no receiver is registered, and networkObservable then never
        // emits.
        boolean canWatch = context.checkCallingOrSelfPermission(
                android.Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;

        if (canWatch) {
            new ConnectivityReceiver(this).register();
        }
    }

    public static NetworkStatus create(Context context) {
        return new ConnectivityStatus(context);
    }

    @Override
    public boolean isConnected() {
        Optional<NetworkInfo> networkInfo = currentNetworkInfo();
        // Having no active network counts as disconnected.
        return networkInfo.isPresent() ? networkInfo.get().isConnectedOrConnecting() : false;
    }

    @Override
    public boolean isWifi() {
        Optional<NetworkInfo> networkInfo = currentNetworkInfo();
        // Only TYPE_WIFI matches; mobile or any other network type reports false.
        return networkInfo.isPresent() ? Objects.equal(ConnectivityManager.TYPE_WIFI, networkInfo.get().getType()) : false;
    }

    public Optional<NetworkInfo> currentNetworkInfo() {
        return Optional.fromNullable(connectivityManager.getActiveNetworkInfo());
    }

    public rx.Observable<NetworkStateEvent> networkObservable() {
        return networkRelay.asObservable();
    }

    private void publishNetworkInfo(NetworkInfo networkInfo) {
        networkRelay.call(new NetworkStateEvent(networkInfo));
    }

    private static class ConnectivityReceiver extends BroadcastReceiver {

        private final ConnectivityStatus owner;

        private ConnectivityReceiver(ConnectivityStatus owner) {
            this.owner = owner;
        }

        void register() {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            owner.context.registerReceiver(this, filter);
            timber.log.Timber.d("register network context");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores null intents and stray intents whose action is not CONNECTIVITY_ACTION.
            if (intent == null || !TextUtils.equals(ConnectivityManager.CONNECTIVITY_ACTION, intent.getAction())) {
                return;
            }
            Optional<NetworkInfo> optionalNetworkInfo = owner.currentNetworkInfo();
            // Disconnect broadcasts are dropped, because only a connected or connecting active
            // network is published. Subscribers therefore see networks appearing but not losses.
            if (optionalNetworkInfo.isPresent() && optionalNetworkInfo.get().isConnectedOrConnecting()) {
                owner.publishNetworkInfo(optionalNetworkInfo.get());
            }
        }
    }
}
