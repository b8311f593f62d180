/*
 * Fills the analytics, API context and link-router dependencies of a LocalImageGalleryActivity by
 * passing each provider to the shared BaseActivityMembersInjector helpers. The three providers are
 * captured once at construction and reused on every injectMembers call. create is a static factory
 * equivalent to the constructor.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

public final class LocalImageGalleryActivityMembersInjector
        implements MembersInjector<LocalImageGalleryActivity> {
    private final Provider<SessionTracker> analyticsTracker;
    private final Provider<ApiContext> apiContext;
    private final Provider<EnjoyLinkRouter> enjoyLinkHandler;

    public LocalImageGalleryActivityMembersInjector(
            Provider<SessionTracker> analyticsTracker,
            Provider<ApiContext> apiContext,
            Provider<EnjoyLinkRouter> enjoyLinkHandler) {
        // These asserts reject null providers only when assertions are enabled; otherwise a null
        // provider is stored as it is.
        assert analyticsTracker != null;
        this.analyticsTracker = analyticsTracker;
        assert apiContext != null;
        this.apiContext = apiContext;
        assert enjoyLinkHandler != null;
        this.enjoyLinkHandler = enjoyLinkHandler;
    }

    public static MembersInjector<LocalImageGalleryActivity> create(
            Provider<SessionTracker> analyticsTracker,
            Provider<ApiContext> apiContext,
            Provider<EnjoyLinkRouter> enjoyLinkHandler) {
        return new LocalImageGalleryActivityMembersInjector(
                analyticsTracker, apiContext, enjoyLinkHandler);
    }

    @Override
    public void injectMembers(LocalImageGalleryActivity instance) {
        // A null target fails at once, before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectAnalytics(instance, analyticsTracker);
        BaseActivityMembersInjector.injectApiContext(instance, apiContext);
        BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkHandler);
    }
}
