/*
 * Stateless singleton success callback for refreshCityList. It only logs the size of the loaded
 * list under the CityManager tag and neither stores nor changes the list.
 */
package com.garrorix.highgarden.core.location;

import com.garrorix.highgarden.data.api.model.GarrorixCity;

import java.util.List;

import rx.functions.Action1;
import timber.log.Timber;

final class CityListSyncAction implements Action1<List<GarrorixCity>> {

    private static final CityListSyncAction INSTANCE = new CityListSyncAction();

    private CityListSyncAction() {
    }

    public static Action1<List<GarrorixCity>> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(List<GarrorixCity> cities) {
        Timber.tag("CityManager").d("Sync city list, size is: %d", cities.size());
    }
}
