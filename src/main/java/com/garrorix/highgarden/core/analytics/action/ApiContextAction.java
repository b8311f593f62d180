/*
 * Static-only holder that returns the Action1 built by AppStateListener.create for a given
 * ApiContext. The private constructor prevents instances.
 */
package com.garrorix.highgarden.core.analytics.action;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.tracker.AppStateListener;

import rx.functions.Action1;

/**
 * The action the application subscribes to ApplicationMonitor's states: it passes each
 * foreground or background switch on to the ApiContext (AppStateListener does the work).
 */
public final class ApiContextAction {

    private ApiContextAction() {
    }

    public static Action1 create(ApiContext apiContext) {
        return AppStateListener.create(apiContext);
    }
}
