/*
 * Copies a link's id, point total and full link from the activity's intent extras into its fields.
 * getExtras throws RouteException when the extras are absent, so bind always reaches the key
 * checks, and all of them run before any field is written.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class PassReChargeSuccessActivityQueryBinder implements Binder<PassReChargeSuccessActivity> {

    @Override
    public void bind(PassReChargeSuccessActivity target) throws RouteException {
        Bundle extras = getExtras(target, true);
        if (extras != null) {
            JsonConverter.requireKey(extras, "id");
            JsonConverter.requireKey(extras, "total_point");
            JsonConverter.requireKey(extras, "com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK");
            target.passId = extras.getString("id");
            // The field's current value is passed to getInt as the fallback.
            target.totalPoint = JsonConverter.getInt(extras, "total_point", target.totalPoint);
            target.enjoyUrl = extras.getString("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK");
        }
    }

    private Bundle getExtras(PassReChargeSuccessActivity target, boolean required) throws RouteException {
        Bundle bundle = target.getIntent().getExtras();

        if (required && bundle == null) {
            throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
        }

        return bundle;
    }

}
