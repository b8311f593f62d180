/*
 * Tracks whether the cart has products by keeping a boolean in SharedPreferences and refreshing it
 * from CartService at most once a minute. refresh resolves the device id and requests the cart
 * status off the main thread. Back on the main thread, it stores cartCount > 0 through
 * setHasProduct, which posts CartChangedEvent on the Otto bus only when the stored value flips.
 */
package com.garrorix.highgarden.ui.cart;

import android.content.SharedPreferences;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.base.storage.prefs.BooleanPreference;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.highgarden.data.api.model.CartStatus;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.util.DeviceIdObservables;

public class CartStatusManager implements CartStateStore {
    private final CartService cartService;
    /**
     * Starts at 0, so the first refresh always fetches; strictly more than 60000 ms must pass
     * before the next fetch.
     */
    private long lastCheckTime;
    private final DeviceIdProvider accountManager;
    private com.squareup.otto.Bus eventBus;
    private BooleanPreference hasProductPreference;


    public CartStatusManager(SharedPreferences defaultPreferences, com.squareup.otto.Bus eventBus, CartService cartService,
                             DeviceIdProvider accountManager) {
        this.hasProductPreference = new BooleanPreference(defaultPreferences, "has_product_in_cart", false);
        this.cartService = cartService;
        this.accountManager = accountManager;
        this.eventBus = eventBus;
    }

    @Override
    public void refresh() {
        long now = System.currentTimeMillis();
        // the status is fetched at most once a minute
        if (now - lastCheckTime > 60000L) {
            // Stamped before the request, so a failed fetch still suppresses retries for a minute:
            // a refresh at t fetches, at t+30000 is skipped, and at t+60001 fetches again.
            lastCheckTime = now;
            DeviceIdObservables.createDeviceIdObservable(accountManager)
                    .flatMap(new rx.functions.Func1<String, rx.Single<? extends CartStatus>>() {
                        @Override
                        public rx.Single<? extends CartStatus> call(String deviceId) {
                            return fetchStatus(deviceId);
                        }

                        public rx.Single<CartStatus> fetchStatus(String deviceId) {
                            return cartService.status(deviceId).toSingle();
                        }
                    })
                    .subscribeOn(rx.schedulers.Schedulers.computation())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<CartStatus>() {
                        @Override
                        public void call(CartStatus cartStatus) {
                            setHasProduct(cartStatus.cartCount() > 0);
                        }
                    }, RxUtils.ignoreError());
        }
    }


    @Override
    public boolean hasProduct() {
        return hasProductPreference.get();
    }

    @Override
    public void setHasProduct(boolean bool) {
        // Comparing first keeps repeated identical statuses from posting repeated events.
        if(bool != hasProduct()){
            hasProductPreference.set(bool);
            eventBus.post(new CartChangedEvent());
        }
    }

    public static class CartChangedEvent {

    }
}
