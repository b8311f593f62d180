/*
 * Injects a TopicListFragment's link router, list presenter, toaster and icon builder by reading
 * each provider and assigning the result directly to the fragment's fields. The fragment gets its
 * TopicListPresenter through its own presenterProvider, separate from the one the activity
 * injector holds. The activity and fragment share one presenter only if both providers return the
 * same object.
 */
package com.garrorix.highgarden.ui.content.topic;

public final class TopicViewMembersInjector implements dagger.MembersInjector<TopicListFragment> {
    private final javax.inject.Provider<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> linkResolverProvider;

    private final javax.inject.Provider<TopicListPresenter> presenterProvider;

    private final javax.inject.Provider<com.garrorix.android.common.toast.Toaster> toasterProvider;

    private final javax.inject.Provider<com.garrorix.android.image.IconBuilder> drawableLoaderProvider;

    public TopicViewMembersInjector(
            javax.inject.Provider<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> linkResolverProvider,
            javax.inject.Provider<TopicListPresenter> presenterProvider,
            javax.inject.Provider<com.garrorix.android.common.toast.Toaster> toasterProvider,
            javax.inject.Provider<com.garrorix.android.image.IconBuilder> drawableLoaderProvider) {  
        // Null checks here depend on assertions being enabled at run time.
        assert linkResolverProvider != null;
        this.linkResolverProvider = linkResolverProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert drawableLoaderProvider != null;
        this.drawableLoaderProvider = drawableLoaderProvider;
    }

    public static dagger.MembersInjector<TopicListFragment> create(
            javax.inject.Provider<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> linkResolverProvider,
            javax.inject.Provider<TopicListPresenter> presenterProvider,
            javax.inject.Provider<com.garrorix.android.common.toast.Toaster> toasterProvider,
            javax.inject.Provider<com.garrorix.android.image.IconBuilder> drawableLoaderProvider) {  
        return new TopicViewMembersInjector(linkResolverProvider, presenterProvider, toasterProvider, drawableLoaderProvider);
    }

    @Override
    public void injectMembers(TopicListFragment instance) {
        // Rejecting null first means no provider is consulted for a call that cannot succeed.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments happen in a fixed order; if one provider throws, earlier fields are already
        // written and the later ones stay unset.
        instance.linkResolver = linkResolverProvider.get();
        instance.listPresenter = presenterProvider.get();
        instance.toasts = toasterProvider.get();
        instance.drawableLoader = drawableLoaderProvider.get();
    }
}
