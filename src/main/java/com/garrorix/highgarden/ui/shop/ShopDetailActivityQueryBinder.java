/*
 * Fills ShopDetailActivity.shopID from the launching Intent's "id" extra, and throws
 * RouteException when the Intent carries no extras at all.
 */
package com.garrorix.highgarden.ui.shop;

import android.content.Intent;
import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class ShopDetailActivityQueryBinder implements Binder<ShopDetailActivity> {

    @Override
    public void bind(ShopDetailActivity host) throws RouteException {
        Bundle b = getBundle(host, true);
        if (b != null) {
            JsonConverter.requireKey(b, "id");
            // The current shopID is passed as getLong's fallback, after requireKey has checked the
            // "id" key.
            host.shopID = JsonConverter.getLong(b, "id", host.shopID);
        }
    }

    private Bundle getBundle(ShopDetailActivity host, boolean shouldExist) throws RouteException {
        Intent i = host.getIntent();
        Bundle b = i.getExtras();
        // bind passes true, so a launch without extras always throws here.
        if (shouldExist && b == null) {
            throw new RouteException("Bundle is missing in " + host.getClass().getSimpleName());
        }
        return b;
    }
}
