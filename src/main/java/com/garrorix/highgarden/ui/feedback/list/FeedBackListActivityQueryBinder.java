/*
 * Copies the optional "product_id" and "restaurant_id" extras from the activity's launch intent
 * into its fields. Each value is stored in the bundle as a string and turned into a Long through
 * JsonConverter. A missing key leaves its field untouched, and a missing bundle skips binding
 * entirely.
 */
package com.garrorix.highgarden.ui.feedback.list;

import android.content.Intent;
import android.os.Bundle;

public final class FeedBackListActivityQueryBinder implements com.garrorix.android.enjoylink.types.Binder<FeedBackListActivity> {
    @Override
    public void bind(FeedBackListActivity targetObj) throws com.garrorix.android.enjoylink.RouteException {
        // Passing false means a missing bundle returns null and binding quietly does nothing
        // instead of throwing RouteException.
        Bundle bundle = getBundle(targetObj, false);
        if (bundle == null) {
            return;
        }

        if (bundle.containsKey("product_id")) {
            com.garrorix.android.enjoylink.types.TypeToken<Long> typeToken =
                new com.garrorix.android.enjoylink.types.TypeToken<Long>() {};
            // The anonymous TypeToken subclass captures Long as the target type; the key name is
            // passed along with the string value.
            targetObj.productId = (Long) com.garrorix.android.enjoylink.types.JsonConverter
                .fromJson(bundle.getString("product_id"), typeToken.getType(), "product_id");
        }

        if (bundle.containsKey("restaurant_id")) {
            com.garrorix.android.enjoylink.types.TypeToken<Long> typeToken =
                new com.garrorix.android.enjoylink.types.TypeToken<Long>() {};
            targetObj.restaurantId = (Long) com.garrorix.android.enjoylink.types.JsonConverter
                .fromJson(bundle.getString("restaurant_id"), typeToken.getType(), "restaurant_id");
        }
    }

    private Bundle getBundle(FeedBackListActivity targetObj, boolean compulsory) throws com.garrorix.android.enjoylink.RouteException {
        Intent intent = targetObj.getIntent();
        Bundle bundle = intent.getExtras();

        // Only a caller passing true gets the exception; bind is the only caller here and passes
        // false.
        if (compulsory && null == bundle) {
            throw new com.garrorix.android.enjoylink.RouteException("Bundle is missing in " + targetObj.getClass().getSimpleName());
        }

        return bundle;
    }
}
