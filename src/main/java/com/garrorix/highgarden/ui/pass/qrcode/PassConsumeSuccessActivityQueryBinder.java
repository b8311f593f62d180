/*
 * Copies link parameters from the launching intent's extras onto a PassConsumeSuccessActivity. A
 * null extras bundle raises RouteException. "id" and "balance" are checked with
 * JsonConverter.requireKey before they are read. "hero_image_url" is copied only when present, so
 * otherwise the field keeps its prior value.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class PassConsumeSuccessActivityQueryBinder implements Binder<PassConsumeSuccessActivity> {

    @Override
    public void bind(PassConsumeSuccessActivity target) throws RouteException {
        final Bundle extras = getBundle(target, true);
        if (extras != null) {
            JsonConverter.requireKey(extras, "id");
            JsonConverter.requireKey(extras, "balance");


            target.passId = extras.getString("id");
            target.balance = extras.getString("balance");

            if (extras.containsKey("hero_image_url")) {
                target.heroImageUrl = extras.getString("hero_image_url");
            }

        }
    }

    /**
     * When required is true, a null bundle becomes a RouteException naming the activity's simple
     * class name. Otherwise a null bundle is returned as is.
     */
    private Bundle getBundle(PassConsumeSuccessActivity target, boolean required) throws RouteException {
        final Bundle extras = target.getIntent().getExtras();
        if (required && extras == null) {
            throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
        }

        return extras;
    }
}
