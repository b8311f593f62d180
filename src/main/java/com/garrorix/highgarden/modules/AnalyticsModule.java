/*
 * Declares how Dagger builds the app's analytics objects: a singleton GoogleAnalytics from the
 * application Context and a singleton Tracker created from it.
 */
package com.garrorix.highgarden.modules;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.qualifier.ForApplication;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        complete = false,
        library = true
)
public class AnalyticsModule {


    @Provides
    @Singleton
    GoogleAnalytics provideGoogleAnalytics(@ForApplication Context context) {
        return GoogleAnalytics.getInstance(context);
    }

    @Provides
    @Singleton
    Tracker provideAppTracker(GoogleAnalytics ga) {
        // The tracker's settings are read from an XML resource rather than set in code.
        Tracker tracker = ga.newTracker(R.xml.glbal_tracker);
        tracker.a("taobaorelease");
        return tracker;
    }

}
