/*
 * Clears the injected DNS cache whenever a connectivity-change broadcast reports that the device
 * has a network. The cache is injected into this receiver on each matching broadcast, so it can
 * only be used after that step.
 */
package com.garrorix.highgarden.core.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.garrorix.android.common.util.ObjectUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.network.dns.DnsCacheManager;

import javax.inject.Inject;

public class NetworkChangedReceiver extends BroadcastReceiver {
    @Inject
    DnsCacheManager dnsCache;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ObjectUtils.equal("android.net.conn.CONNECTIVITY_CHANGE", intent.getAction())) {
            timber.log.Timber.a("Network state changed.");

            // get dnsCache
            EnjoyApplication.get(context).component().inject(this);

            // The extra defaults to false when absent, so a broadcast without it counts as
            // connected and clears the cache.
            if (!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                timber.log.Timber.a("has connectivity, clear dns cache");
                // clear dns cache
                dnsCache.clear();
            }
        }
    }
}
