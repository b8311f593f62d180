/*
 * Forwards two activity callbacks to the ApiContext's page tracker. The tracker is fetched from
 * apiContext on every call, so this class keeps no state of its own beyond that reference.
 */
package com.garrorix.highgarden.core.analytics.lifecycle;

import android.app.Activity;

import com.garrorix.android.api.ApiContext;

/**
 * Turns ApplicationMonitor's activity callbacks into page tracking: an activity is attached to
 * the page tracker when created and tracked as a page view each time it resumes.
 */
public class ActivityLifecycleTracker {

    private final ApiContext apiContext;

    public ActivityLifecycleTracker(ApiContext apiContext) {
        this.apiContext = apiContext;
    }

    public void onActivityCreated(Activity activity) {
        apiContext.getPageTracker().attach(activity);
    }

    public void onActivityResumed(Activity activity) {
        apiContext.getPageTracker().onPageStart(activity);
    }
}
