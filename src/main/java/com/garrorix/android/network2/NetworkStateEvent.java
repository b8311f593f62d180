/*
 * Carries the NetworkInfo that ConnectivityStatus captured when it saw a connectivity broadcast.
 * INFO_EXTRACTOR lets an rx chain map events straight to that NetworkInfo.
 */
package com.garrorix.android.network2;

import android.net.NetworkInfo;

import rx.functions.Func1;

public class NetworkStateEvent {

    public static final Func1<NetworkStateEvent, NetworkInfo> INFO_EXTRACTOR = new Func1<NetworkStateEvent, NetworkInfo>() {
        @Override
        public NetworkInfo call(NetworkStateEvent networkStateEvent) {
            return networkStateEvent.networkInfo();
        }
    };

    private final NetworkInfo info;

    /**
     * Package-private, so events are created only within this package.
     */
    NetworkStateEvent(NetworkInfo info) {
        this.info = info;
    }

    public NetworkInfo networkInfo() {
        return info;
    }
}
