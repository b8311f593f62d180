// Stand-in for Google Play services analytics, which no registry serves: hits are dropped.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void setAppInstallerId(String installerId) {
    }

    /**
     * Drops the hit, which the real tracker dispatches.
     */
    public void send(Map<String, String> params) {
    }
}
