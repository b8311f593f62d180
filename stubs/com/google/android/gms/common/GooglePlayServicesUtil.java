// Stand-in for Google Play services base, whose era of it no registry serves (the served one needs the
// androidx generation and a manifest entry, and this location stand-in cannot feed its Api type): Play services are never available here.
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {

    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        // Always missing here; the real call checks the device.
        return ConnectionResult.SERVICE_MISSING;
    }
}
