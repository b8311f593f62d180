/*
 * Receives the banner list requested by the fragment. Network and server failures are only logged,
 * so the fragment keeps whatever banners it already had. A non-empty result replaces the
 * fragment's banners with a copy and asks the fragment to refresh them; a null or empty result is
 * ignored.
 */
package com.garrorix.highgarden.ui.deal.list;

import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;
import com.garrorix.highgarden.lib.api.model.EnjoyBanner;
import com.garrorix.highgarden.util.GarrorixCollections;

import java.util.List;

import timber.log.Timber;

class MainLabeledProductListFragment$1 extends GarrorixApiObserver<List<EnjoyBanner>> {
    final  MainLabeledProductListFragment fragment;

    MainLabeledProductListFragment$1(MainLabeledProductListFragment fragment){ this.fragment=fragment;}
    @Override
    public void onNetworkException(NetworkException exception) {
        // on network
        Timber.c(exception, "load advertising error");
    }

    @Override
    public void onServerException(ServerException exception) {
        // on server error
        Timber.c(exception, "load advertising error");
    }

    @Override
    public void onSuccess(List<EnjoyBanner> list) {
        if (!GarrorixCollections.isNullOrEmpty(list)) {
            fragment.banners = GarrorixCollections.copyOf(list);
            fragment.refreshBanners();
        }
    }
}
