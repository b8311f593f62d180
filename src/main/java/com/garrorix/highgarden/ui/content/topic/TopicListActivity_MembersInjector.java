/*
 * Fills the injectable fields of a TopicListActivity from five providers. The three base-activity
 * dependencies (analytics, API context, link router) go through BaseActivityMembersInjector's
 * static helpers. The toaster and the list presenter are assigned straight to the activity's own
 * fields. create() mirrors the constructor, and until injectMembers runs these fields stay unset.
 */
package com.garrorix.highgarden.ui.content.topic;

public final class TopicListActivity_MembersInjector implements dagger.MembersInjector<TopicListActivity> {
    private final javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsProvider;

    private final javax.inject.Provider<com.garrorix.android.api.ApiContext> apiContextProvider;

    private final javax.inject.Provider<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> linkResolverProvider;

    private final javax.inject.Provider<com.garrorix.android.common.toast.Toaster> toasterProvider;

    private final javax.inject.Provider<TopicListPresenter> topicPresenterProvider;

    public TopicListActivity_MembersInjector(
            javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsProvider,
            javax.inject.Provider<com.garrorix.android.api.ApiContext> apiContextProvider,
            javax.inject.Provider<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> linkResolverProvider,
            javax.inject.Provider<com.garrorix.android.common.toast.Toaster> toasterProvider,
            javax.inject.Provider<TopicListPresenter> topicPresenterProvider) {  
        // These checks only fire with assertions enabled; otherwise a null provider is kept and
        // fails during injectMembers.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert apiContextProvider != null;
        this.apiContextProvider = apiContextProvider;
        assert linkResolverProvider != null;
        this.linkResolverProvider = linkResolverProvider;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert topicPresenterProvider != null;
        this.topicPresenterProvider = topicPresenterProvider;
    }

    public static dagger.MembersInjector<TopicListActivity> create(
            javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsProvider,
            javax.inject.Provider<com.garrorix.android.api.ApiContext> apiContextProvider,
            javax.inject.Provider<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> linkResolverProvider,
            javax.inject.Provider<com.garrorix.android.common.toast.Toaster> toasterProvider,
            javax.inject.Provider<TopicListPresenter> topicPresenterProvider) {  
        return new TopicListActivity_MembersInjector(analyticsProvider, apiContextProvider, linkResolverProvider, toasterProvider, topicPresenterProvider);
    }

    @Override
    public void injectMembers(TopicListActivity instance) {
        // A null activity is rejected up front, before any provider is called, so no dependency is
        // created for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are filled before the activity's own fields; the helpers receive the
        // providers themselves rather than resolved values.
        com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
        com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
        com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectEnjoyLink(instance, linkResolverProvider);
        instance.toasts = toasterProvider.get();
        // Each injectMembers call asks the providers again, so injecting the same activity twice
        // replaces toasts and listPresenter with whatever the providers return at that moment.
        instance.listPresenter = topicPresenterProvider.get();
    }
}
