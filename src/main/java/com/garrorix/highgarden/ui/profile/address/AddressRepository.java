/*
 * Gathers the address calls in one place. Create, update, delete and list go straight to
 * AddressService, while loadAddressDatabase chooses between the network and a SimpleCache copy.
 * The cache key "address_database" and the boolean preference "address_is_need_update" decide
 * freshness: the network is used when the cache lacks the entry or the flag is true, and each
 * emitted result clears the flag and overwrites the cache. Every method returns an Observable for
 * the caller to subscribe to.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.content.SharedPreferences;

import com.garrorix.android.cache.SimpleCache;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.EnjoyAddress;
import com.garrorix.highgarden.data.api.model.EnjoyAddressDataBase;
import com.garrorix.highgarden.data.api.service.AddressService;
import com.garrorix.highgarden.util.ValueUtils;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class AddressRepository {

    private final AddressService addressService;
    private final SimpleCache cache;
    private final SharedPreferences preferences;

    public AddressRepository(AddressService addressService,
                             SimpleCache cache,
                             SharedPreferences preferences) {
        this.addressService = addressService;
        this.cache = cache;
        this.preferences = preferences;
    }

    public Observable<ApiResult> deleteAddress(int addressId) {
        return addressService.deleteUserAddresse(addressId);
    }

    public Observable<ApiResult> createAddress(EnjoyAddress address) {
        return addressService.createUserAddresse(
                address.getProvinceId(),
                address.getCityId(),
                address.getDistrictId(),
                address.getDetailAddress(),
                address.getUserName(),
                address.getMobilePhone(),
                address.getZipCode(),
                address.getIsDefault());
    }

    public Observable<ApiResult> updateAddress(EnjoyAddress address) {
        // Unlike createAddress, the phone is sent only when ValueUtils.isValidPhone accepts it;
        // otherwise null goes in its place.
        return addressService.updateUserAddresse(
                address.getAddressId(),
                address.getProvinceId(),
                address.getCityId(),
                address.getDistrictId(),
                address.getDetailAddress(),
                address.getUserName(),
                ValueUtils.isValidPhone(address.getMobilePhone()) ? address.getMobilePhone() : null,
                address.getZipCode(),
                address.getIsDefault());
    }

    public Observable<EnjoyAddressDataBase> loadAddressDatabase() {
        // Example: if the cache holds the entry and the flag was never written, getBoolean returns
        // its false default and the cached copy is used. If the flag is true, the network is used
        // even though the cache has data.
        if (!cache.contains("address_database") ||
                preferences.getBoolean("address_is_need_update", false)) {

            return addressService.getAddressDatabase()
                    .doOnNext(new Action1<EnjoyAddressDataBase>() {
                        @Override
                        public void call(EnjoyAddressDataBase database) {
                            // 更新preference
                            preferences.edit()
                                    .putBoolean("address_is_need_update", false)
                                    .apply();
                            // 缓存地址数据
                            cache.put("address_database", database, EnjoyAddressDataBase.class);
                        }
                    });
        } else {
            // The cache is read on each subscription, not when this method is called.
            return Observable.create(new CachedDatabaseSubscribe(cache));
        }
    }

    public Observable<List<EnjoyAddress>> loadAddressList() {
        return addressService.getUserAddressList();
    }

    static class CachedDatabaseSubscribe implements Observable.OnSubscribe<EnjoyAddressDataBase> {

        private final SimpleCache cache;

        CachedDatabaseSubscribe(SimpleCache cache) {
            this.cache = cache;
        }

        @Override
        public void call(Subscriber<? super EnjoyAddressDataBase> subscriber) {
            // The cache read is skipped when the subscriber has already unsubscribed.
            if (!subscriber.isUnsubscribed()) {
                try {
                    // A failing cache read or cast is passed on as onError instead of being
                    // thrown. On success, onCompleted follows the single emission.
                    subscriber.onNext((EnjoyAddressDataBase) cache.get("address_database", EnjoyAddressDataBase.class));
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }
    }
}
