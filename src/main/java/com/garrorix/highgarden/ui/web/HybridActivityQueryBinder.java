/*
 * Copies the enjoy-link URL from HybridActivity's intent extras into its enjoyLinkUrl field. The
 * bind fails with RouteException when the extras bundle is absent.
 */
package com.garrorix.highgarden.ui.web;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class HybridActivityQueryBinder implements Binder<HybridActivity> {
    @Override
    public void bind(HybridActivity activity) throws RouteException {
        // With required set to true, a missing bundle throws instead of returning null.
        Bundle extras = extractExtras(activity, true);
        if (extras != null) {
            JsonConverter.requireKey(extras, "com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK");
            activity.enjoyLinkUrl = extras.getString("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK");
        }
    }

    private Bundle extractExtras(HybridActivity activity, boolean required) throws RouteException {
        Bundle extras = activity.getIntent().getExtras();
        if (required && extras == null) {
            // The message names the activity class to show which route failed.
            throw new RouteException("Bundle is missing in " + activity.getClass().getSimpleName());
        }
        return extras;
    }
}
