/*
 * Maps application state changes onto the API context's app-state code. FOREGROUND sets 100,
 * BACKGROUND sets 200, and any other state leaves the current code as it was.
 */
package com.garrorix.highgarden.core.analytics.tracker;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.ApplicationMonitor;

public class AppStateListener implements rx.functions.Action1 {

    private final ApiContext apiContext;

    @Override
    public void call(Object o) {
        onAppStateChanged((ApplicationMonitor.AppState) o);
    }

    public static AppStateListener create(ApiContext apiContext) {
        return new AppStateListener(apiContext);
    }

    private AppStateListener(ApiContext apiContext) {
        this.apiContext = apiContext;
    }

    public void onAppStateChanged(ApplicationMonitor.AppState state) {
        // A null state throws a NullPointerException from the switch.
        switch (state) {
            case FOREGROUND:
                apiContext.setAppState(100);
                break;
            case BACKGROUND:
                apiContext.setAppState(200);
                break;
            default:
                break;
        }
    }

}
