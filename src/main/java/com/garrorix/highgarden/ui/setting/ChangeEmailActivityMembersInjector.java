/*
 * Injects a ChangeEmailActivity from six providers. BaseActivityMembersInjector sets the inherited
 * analytics, API context and link-router fields, and then the toaster, user session and
 * EmailPresenter are written into the activity's own fields. Each injectMembers call asks every
 * provider for one value, so the providers decide whether the activity gets shared or new objects.
 */
package com.garrorix.highgarden.ui.setting;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangeEmailActivityMembersInjector implements MembersInjector<ChangeEmailActivity> {
    private final Provider<SessionTracker> analyticsProvider;
    private final Provider<ApiContext> apiContextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    private final Provider<Toaster> toasterProvider;
    private final Provider<UserSession> userSessionProvider;
    /**
     * Source of the presenter stored in the activity's emailPresenter field.
     */
    private final Provider<EmailPresenter> emailPresenterProvider;

    public ChangeEmailActivityMembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Toaster> toasterProvider, Provider<UserSession> userSessionProvider, Provider<EmailPresenter> emailPresenterProvider) {

        // These null checks depend on assertions being enabled at runtime.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert apiContextProvider != null;
        this.apiContextProvider = apiContextProvider;
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert emailPresenterProvider != null;
        this.emailPresenterProvider = emailPresenterProvider;
    }

    /**
     * Static factory whose argument order matches the constructor.
     */
    public static MembersInjector<ChangeEmailActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Toaster> toasterProvider, Provider<UserSession> userSessionProvider, Provider<EmailPresenter> emailPresenterProvider) {
        return new ChangeEmailActivityMembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, toasterProvider, userSessionProvider, emailPresenterProvider);
    }

    @Override
    public void injectMembers(final ChangeEmailActivity instance) {
        // Guards against a null activity before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The three base injector calls receive the providers themselves rather than their values.
        BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
        BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
        BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
        // Direct writes into the activity need its fields to be visible within this package.
        instance.toaster = toasterProvider.get();
        instance.userSession = userSessionProvider.get();
        // EmailPresenter comes from its provider on each call, so a second injection can replace
        // the presenter the activity holds.
        instance.emailPresenter = emailPresenterProvider.get();
    }

}
