/*
 * Fills an AppSettingsActivity from nine providers. injectMembers first lets
 * BaseActivityMembersInjector set the inherited fields using the analytics, API context and
 * link-router providers, then writes the activity's own fields directly. The analytics and
 * link-router providers are thus asked twice per injection: once for the base fields and once for
 * sessionTracker and enjoyLinkRouter. Those pairs hold the same object only when the provider
 * returns a shared instance.
 */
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

public final class AppSettingsActivityMembersInjector implements MembersInjector<AppSettingsActivity> {
    /**
     * Feeds the base class analytics field and, through a second get(), the activity's
     * sessionTracker.
     */
    private final Provider<SessionTracker> analyticsProvider;
    private final Provider<ApiContext> apiContextProvider;
    /**
     * Used both for the base class link field and for enjoyLinkRouter.
     */
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<Dispatcher> dispatcherProvider;
    private final Provider<Toaster> toasterProvider;
    private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AppSettingsActivityMembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<EventTracker> eventTrackerProvider, Provider<UserSession> userSessionProvider, Provider<Dispatcher> dispatcherProvider, Provider<Toaster> toasterProvider, Provider<AppUpdatePresenter> appUpdatePresenterProvider, Provider<SharedPreferences> sharedPreferencesProvider) {

        // These assertions do nothing unless enabled at runtime; the providers are stored either
        // way.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert apiContextProvider != null;
        this.apiContextProvider = apiContextProvider;
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
        assert eventTrackerProvider != null;
        this.eventTrackerProvider = eventTrackerProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert dispatcherProvider != null;
        this.dispatcherProvider = dispatcherProvider;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert appUpdatePresenterProvider != null;
        this.appUpdatePresenterProvider = appUpdatePresenterProvider;
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Static factory taking the same nine providers in constructor order.
     */
    public static MembersInjector<AppSettingsActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<EventTracker> eventTrackerProvider, Provider<UserSession> userSessionProvider, Provider<Dispatcher> dispatcherProvider, Provider<Toaster> toasterProvider, Provider<AppUpdatePresenter> appUpdatePresenterProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AppSettingsActivityMembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, eventTrackerProvider, userSessionProvider, dispatcherProvider, toasterProvider, appUpdatePresenterProvider, sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(final AppSettingsActivity instance) {
        // Rejecting null here keeps the base injector helpers from ever receiving a null activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled first, so the base part is complete before the activity's
        // own fields are set.
        BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
        BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
        BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
        // From here each assignment calls get() once on its provider and stores the result in a
        // field that must be visible within this package.
        instance.eventTracker = eventTrackerProvider.get();
        instance.userSession = userSessionProvider.get();
        instance.dispatcher = dispatcherProvider.get();
        instance.toaster = toasterProvider.get();
        // Second get() on providers already handed to the base injector; the results land in
        // different fields of the same activity.
        instance.enjoyLinkRouter = enjoyLinkProvider.get();
        instance.sessionTracker = analyticsProvider.get();
        // The update presenter comes from its own provider, so the activity receives whatever
        // instance that provider yields, possibly a new one on each injection.
        instance.appUpdatePresenter = appUpdatePresenterProvider.get();
        instance.sharedPreferences = sharedPreferencesProvider.get();
    }

}
