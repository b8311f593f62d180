/*
 * Fills a FeedBackListActivity's dependency fields from six providers. The analytics tracker, API
 * context and link router belong to the base activity, so they are set through
 * BaseActivityMembersInjector. The toaster, image loader and presenter are assigned straight to
 * the activity's own fields. Each provider's get() is called once per injectMembers call, so a
 * provider that hands out new objects gives the activity fresh ones on every injection.
 */
package com.garrorix.highgarden.ui.feedback.list;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

public final class FeedBackListActivity_MembersInjector implements dagger.MembersInjector<FeedBackListActivity> {
    /**
     * Providers are held instead of values so each object is resolved only when injectMembers
     * runs.
     */
    private final javax.inject.Provider<SessionTracker> analyticsProvider;

    private final javax.inject.Provider<ApiContext> apiContextProvider;

    private final javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider;

    /**
     * This field supplies the Toaster that ends up in instance.toasts.
     */
    private final javax.inject.Provider<Toaster> toasterProvider;

    private final javax.inject.Provider<IconBuilder> drawableLoaderProvider;

    private final javax.inject.Provider<FeedBackListPresenter> presenterProvider;

    public FeedBackListActivity_MembersInjector(
            javax.inject.Provider<SessionTracker> analyticsProvider,
            javax.inject.Provider<ApiContext> apiContextProvider,
            javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider,
            javax.inject.Provider<Toaster> toasterProvider,
            javax.inject.Provider<IconBuilder> drawableLoaderProvider,
            javax.inject.Provider<FeedBackListPresenter> presenterProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails only when injectMembers calls get() on it.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert apiContextProvider != null;
        this.apiContextProvider = apiContextProvider;
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert drawableLoaderProvider != null;
        this.drawableLoaderProvider = drawableLoaderProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point that wraps the constructor with the same six providers.
     */
    public static dagger.MembersInjector<FeedBackListActivity> create(
            javax.inject.Provider<SessionTracker> analyticsProvider,
            javax.inject.Provider<ApiContext> apiContextProvider,
            javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider,
            javax.inject.Provider<Toaster> toasterProvider,
            javax.inject.Provider<IconBuilder> drawableLoaderProvider,
            javax.inject.Provider<FeedBackListPresenter> presenterProvider) {
        return new FeedBackListActivity_MembersInjector(
                analyticsProvider,
                apiContextProvider,
                enjoyLinkProvider,
                toasterProvider,
                drawableLoaderProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(FeedBackListActivity instance) {
        if (instance == null) {
            // Rejects null up front with a clear message instead of failing at the first field
            // write.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are injected first, then this activity's own fields, ending with the
        // presenter.
        BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
        BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
        BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
        instance.toasts = toasterProvider.get();
        instance.drawableLoader = drawableLoaderProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
