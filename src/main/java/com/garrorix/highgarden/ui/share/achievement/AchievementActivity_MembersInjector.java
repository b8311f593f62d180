/*
 * Fills the injectable fields of an AchievementActivity from Dagger providers. The three base
 * activity fields go through BaseActivityMembersInjector, while toaster and presenter are assigned
 * directly. create only forwards to the constructor. injectMembers pulls one value from each
 * provider per call, so the same injector can be run for any number of instances.
 */
package com.garrorix.highgarden.ui.share.achievement;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementActivity_MembersInjector implements MembersInjector<AchievementActivity> {
    private final Provider<SessionTracker> analyticsProvider;
    private final Provider<ApiContext> apiContextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    private final Provider<Toaster> toasterProvider;
    private final Provider<AchievementPresenter> presenterProvider;

    public AchievementActivity_MembersInjector(Provider<SessionTracker> analyticsProvider,
                                               Provider<ApiContext> apiContextProvider,
                                               Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Toaster> toasterProvider,
                                               Provider<AchievementPresenter> presenterProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider
        // surfaces later as a NullPointerException inside injectMembers.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert apiContextProvider != null;
        this.apiContextProvider = apiContextProvider;
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AchievementActivity> create(Provider<SessionTracker> analyticsProvider,
                                                              Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider,
                                                              Provider<Toaster> toasterProvider, Provider<AchievementPresenter> presenterProvider) {
        return new AchievementActivity_MembersInjector(analyticsProvider, apiContextProvider,
                enjoyLinkProvider, toasterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AchievementActivity instance) {
        // A null target is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass fields are filled before the activity's own fields.
        BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
        BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
        BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
        // Direct assignment works only because toaster and presenter are package-private fields in
        // the same package; making them private would break this line.
        instance.toaster = toasterProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
