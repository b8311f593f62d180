/*
 * Supplies an Rx error handler that ignores the throwable and always returns the one result it was
 * built with, so a failing stream ends with that value.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantResult;

// Falls back to the given result when loading the product storage fails
final class FallbackResultFunc implements rx.functions.Func1<Throwable, RestaurantResult> {

    private final RestaurantResult result;

    private FallbackResultFunc(RestaurantResult result) {
        this.result = result;
    }

    public static rx.functions.Func1<Throwable, RestaurantResult> of(RestaurantResult result) {
        return new FallbackResultFunc(result);
    }

    @Override
    public RestaurantResult call(Throwable throwable) {
        // The throwable is not inspected, so every kind of error maps to this same stored result.
        return result;
    }
}
