/*
 * Gives the address screens Rx Observables for listing, creating, updating and deleting a user's
 * addresses through UserService, and for loading the address database. That database is read from
 * CacheManager under one key while a preferences flag does not ask for an update. Otherwise
 * AddressService fetches it, and each result passes through AddressDataBaseCacheAction before
 * subscribers receive it.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.content.SharedPreferences;

import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.lib.api.model.CommonResult;
import com.garrorix.highgarden.lib.api.model.EnjoyAddress;
import com.garrorix.highgarden.lib.api.model.EnjoyAddressDataBase;
import com.garrorix.highgarden.lib.api.service.AddressService;
import com.garrorix.highgarden.lib.api.service.UserService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

/**
 * Scoped as a singleton in its injection component, so consumers there share the same services,
 * cache and preferences.
 */
@Singleton
public class AddressDataBase {

    private final UserService userService;
    private final AddressService addressService;
    /**
     * Left package-private, unlike the two services, so code in this package can read them.
     */
    final CacheManager cacheManager;
    final SharedPreferences preferences;

    @Inject
    public AddressDataBase(UserService userService, AddressService addressService, CacheManager cacheManager, SharedPreferences preferences) {
        this.userService = userService;
        this.addressService = addressService;
        this.cacheManager = cacheManager;
        this.preferences = preferences;
    }

    public Observable<CommonResult> deleteAddress(int addressId) {
        return userService.deleteUserAddresse(addressId);
    }

    /**
     * Passes the address fields positionally in the service's parameter order. No address id is
     * sent here, unlike updateAddress, which puts it first.
     */
    public Observable<CommonResult> createAddress(EnjoyAddress address) {
        return userService.createUserAddresse(address.getProvinceId(),
                address.getCityId(),
                address.getDistrictId(),
                address.getDetailAddress(),
                address.getUserName(),
                address.getMobilePhone(),
                address.getZipCode(),
                address.getIsDefault()
        );
    }

    public Observable<CommonResult> updateAddress(EnjoyAddress address) {
        return userService.updateUserAddresse(address.getAddressId(),
                address.getProvinceId(),
                address.getCityId(),
                address.getDistrictId(),
                address.getDetailAddress(),
                address.getUserName(),
                address.getMobilePhone(),
                address.getZipCode(),
                address.getIsDefault()
        );
    }

    public Observable<EnjoyAddressDataBase> getAddressDatabase() {
        // Serve the cached database unless an update has been requested
        if (cacheManager.contains("address_database") && !preferences.getBoolean("address_is_need_update", false)) {
            // A missing flag reads as false. So with the key cached and the flag unset, the cache
            // is used, while setting the flag to true forces the network path.
            return Observable.create(new FetchCacheSubscribe(cacheManager));
        }

        // doOnNext runs the action, built with this instance, on each fetched database before it
        // reaches subscribers.
        return addressService.getAddressDatabase().doOnNext(new AddressDataBaseCacheAction(this));
    }

    public Observable<List<EnjoyAddress>> getAddressList() {
        return userService.getUserAddressList();
    }

    /**
     * Emits the cached database once and completes, reading the cache only when subscribed rather
     * than when getAddressDatabase is called.
     */
    static class FetchCacheSubscribe implements Observable.OnSubscribe<EnjoyAddressDataBase> {

        private final CacheManager cacheManager;

        FetchCacheSubscribe(CacheManager cacheManager) {
            this.cacheManager = cacheManager;
        }

        @Override
        public void call(Subscriber<? super EnjoyAddressDataBase> subscriber) {
            // Skips the cache read if the subscriber has already unsubscribed.
            if (subscriber.isUnsubscribed()) {
                return;
            }

            try {
                EnjoyAddressDataBase dataBase = cacheManager.get("address_database", EnjoyAddressDataBase.class);
                subscriber.onNext(dataBase);
                subscriber.onCompleted();
            } catch (Exception exception) {
                // Any exception from the cache read or from the subscriber's onNext reaches the
                // subscriber as onError instead of propagating.
                subscriber.onError(exception);
            }
        }
    }
}
