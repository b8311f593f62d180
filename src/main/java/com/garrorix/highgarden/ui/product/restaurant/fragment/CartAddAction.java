/*
 * Receives the device id emitted in BuyProductFragment.onResume and loads cart status with the
 * fragment's cartService. It uses cartAnimButton once onAdded2Cart has created it, and otherwise
 * the cartButton from the layout.
 */
package com.garrorix.highgarden.ui.product.restaurant.fragment;

import rx.functions.Action1;

final class CartAddAction implements Action1 {
    private final BuyProductFragment fragment;

    private CartAddAction(BuyProductFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(BuyProductFragment fragment) {
        return new CartAddAction(fragment);
    }

    @Override
    public void call(Object deviceId) {
        // The raw Action1 hands over an Object; anything other than a String would throw
        // ClassCastException here.
        String id = (String) deviceId;
        if (fragment.cartAnimButton != null) {
            fragment.cartAnimButton.loadStatus(fragment.cartService, id);
        } else {
            fragment.cartButton.loadStatus(fragment.cartService, id);
        }
    }

}
