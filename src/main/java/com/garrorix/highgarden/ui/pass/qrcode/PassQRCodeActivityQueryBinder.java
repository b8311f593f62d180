/*
 * Copies link parameters from the launching intent's extras onto a PassQRCodeActivity. A null
 * bundle raises RouteException, and "id" is checked with JsonConverter.requireKey before it is
 * read. The referrer extra is copied only when present, so otherwise referred keeps its prior
 * value.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class PassQRCodeActivityQueryBinder implements Binder<PassQRCodeActivity> {

    @Override
    public void bind(PassQRCodeActivity target) throws RouteException {
        final Bundle extras = getBundle(target, true);
        if (extras != null) {
            JsonConverter.requireKey(extras, "id");

            if (extras.containsKey("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER")) {
                target.referred = extras.getString("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER");
            }


            target.passId = extras.getString("id");

        }
    }

    /**
     * When required is true, a null bundle becomes a RouteException naming the activity's simple
     * class name. Otherwise a null bundle is returned as is.
     */
    private Bundle getBundle(PassQRCodeActivity target, boolean required) throws RouteException {
        final Bundle extras = target.getIntent().getExtras();
        if (required && extras == null) {
            throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
        }

        return extras;
    }
}
