/*
 * RxJava Action1 that takes an emitted list and hands it, together with the activity, to the
 * static LinkMessageHolder.showPhoneDialog.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;

import java.util.List;

import rx.functions.Action1;

final class LinkMessageListAction implements Action1 {

    private final RestaurantActivity activity;

    private LinkMessageListAction(RestaurantActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(RestaurantActivity activity) {
        return new LinkMessageListAction(activity);
    }

    @Override
    public void call(Object phoneNumberList) {
        // The raw cast throws ClassCastException for a value that is not a List. A null value
        // passes the cast unchanged.
        LinkMessageAdapter.LinkMessageHolder.showPhoneDialog(activity, (List) phoneNumberList);
    }

}
