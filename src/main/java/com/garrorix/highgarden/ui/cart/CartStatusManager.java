package com.garrorix.highgarden.ui.cart;

import android.content.SharedPreferences;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.util.prefs.value.BooleanPreference;
import com.garrorix.android.util.rx.RxUtils;
import com.garrorix.highgarden.data.api.model.CartStatus;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.util.DeviceIdObservables;

/**
 * Caches whether the cart has products in shared preferences under has_product_in_cart, default
 * false, so the value survives restarts.
 */
public class CartStatusManager implements CartStateStore {
    private final CartService cartService;
    private long lastCheckTime;
    private final DeviceIdProvider accountManager;
    private com.squareup.b.b_2 eventBus;
    private BooleanPreference hasProductPreference;


    public CartStatusManager(SharedPreferences defaultPreferences, com.squareup.b.b_2 eventBus, CartService cartService,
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
            // Stamped before the request, so a failed or slow fetch still blocks retries for the
            // full minute; lastCheckTime starting at zero lets the first call through.
            lastCheckTime = now;
            DeviceIdObservables.createDeviceIdObservable(accountManager)
                    .a(new g.c.e_2<String, g.i_2<? extends CartStatus>>() {
                        @Override
                        public g.i_2<? extends CartStatus> call(String deviceId) {
                            return fetchStatus(deviceId);
                        }

                        public g.i_2<CartStatus> fetchStatus(String deviceId) {
                            return cartService.status(deviceId).b();
                        }
                    })
                    .b(g.g.a_2.e())
                    .a(g.a.b.a_2.a())
                    .a(new g.c.b_2<CartStatus>() {
                        @Override
                        public void call(CartStatus cartStatus) {
                            // Any positive count means products; zero or less clears the flag.
                            // Errors go to RxUtils.ignoreError.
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
        // Posts CartChangedEvent only on an actual change, so repeated equal values raise no
        // event.
        if(bool != hasProduct()){
            hasProductPreference.set(bool);
            eventBus.a(new CartChangedEvent());
        }
    }

    public static class CartChangedEvent {

    }
}
