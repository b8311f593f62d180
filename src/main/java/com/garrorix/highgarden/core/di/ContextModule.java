/*
 * Stores the Application given at construction, rejecting null, and returns it as the Context. The
 * location lookup uses whichever Context is passed in, not the stored field.
 */
package com.garrorix.highgarden.core.di;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import com.garrorix.android.util.base.Checks;

/**
 * 上下文相关模块
 */
public class ContextModule {

    private final Context context;

    public ContextModule(Application context) {
        this.context = Checks.checkNotNull(context, "context == null.");
    }

    Context getContext() {
        return context;
    }

    LocationManager getLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
