package com.garrorix.highgarden.ui.setting;

import android.content.SharedPreferences;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.ui.home.AppUpdatePresenter;
import com.garrorix.highgarden.util.EventTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects AppSettingsActivity: the base activity fields first, then the activity's own fields.
 */
public final class AppSettingsActivityMembersInjector implements MembersInjector<AppSettingsActivity> {
    private final Provider<SessionTracker> analyticsProvider;
    private final Provider<ApiContext> accountProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    private final Provider<EventTracker> profileProvider;
    private final Provider<UserSession> sessionProvider;
    private final Provider<Dispatcher> cacheProvider;
    private final Provider<Toaster> imageProvider;
    private final Provider<AppUpdatePresenter> homeProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AppSettingsActivityMembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> accountProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<EventTracker> profileProvider, Provider<UserSession> sessionProvider, Provider<Dispatcher> cacheProvider, Provider<Toaster> imageProvider, Provider<AppUpdatePresenter> homeProvider, Provider<SharedPreferences> sharedPreferencesProvider) {

        // Null checks here run only with Java assertions enabled.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
        assert profileProvider != null;
        this.profileProvider = profileProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert imageProvider != null;
        this.imageProvider = imageProvider;
        assert homeProvider != null;
        this.homeProvider = homeProvider;
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<AppSettingsActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> accountProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<EventTracker> profileProvider, Provider<UserSession> sessionProvider, Provider<Dispatcher> cacheProvider, Provider<Toaster> imageProvider, Provider<AppUpdatePresenter> homeProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AppSettingsActivityMembersInjector(analyticsProvider, accountProvider, enjoyLinkProvider, profileProvider, sessionProvider, cacheProvider, imageProvider, homeProvider, sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(final AppSettingsActivity instance) {
        // A null target fails fast with an explicit message instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields go first. The enjoy-link and analytics providers are read again further down
        // for this activity's own fields.
        BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
        BaseActivityMembersInjector.injectUserService(instance, accountProvider);
        BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
        // Provider names here do not match their types; the types decide which field each one
        // fills.
        instance.eventTracker = profileProvider.get();
        instance.userManager = sessionProvider.get();
        instance.dispatcher = cacheProvider.get();
        instance.toaster = imageProvider.get();
        // This is the second read of enjoyLinkProvider, and the next line is the second read of
        // analyticsProvider. Whether each pair gets the same object depends on that provider's
        // scope.
        instance.enjoyLinkRouter = enjoyLinkProvider.get();
        instance.sessionTracker = analyticsProvider.get();
        instance.appUpdatePresenter = homeProvider.get();
        instance.sharedPreferences = sharedPreferencesProvider.get();
    }

}
