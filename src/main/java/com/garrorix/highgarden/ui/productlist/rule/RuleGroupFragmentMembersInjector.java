/*
 * Dagger members injector that fills the injectable fields of an already-created
 * RuleGroupFragment. The constructor or the static create factory stores eight providers.
 * injectMembers later pulls one value from each provider and assigns it to the matching fragment
 * field. Whether each get returns a new or a shared object depends on how that type is bound in
 * the component.
 */
package com.garrorix.highgarden.ui.productlist.rule;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RuleGroupFragmentMembersInjector implements MembersInjector<RuleGroupFragment> {
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    private final Provider<IconBuilder> iconBuilderProvider;
    private final Provider<Toaster> toasterProvider;
    private final Provider<com.squareup.otto.Bus> busProvider;
    private final Provider<RuleGroupPresenter> presenterProvider;
    private final Provider<ShareManager> shareManagerProvider;
    private final Provider<SessionTracker> analyticsProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;

    public RuleGroupFragmentMembersInjector(Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<IconBuilder> iconBuilderProvider, Provider<Toaster> toasterProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<RuleGroupPresenter> presenterProvider, Provider<ShareManager> shareManagerProvider, Provider<SessionTracker> analyticsProvider, Provider<DeviceInfo> deviceInfoProvider) {
        // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
        // stored as-is, and the failure surfaces as a NullPointerException on the first
        // injectMembers call.
        assert enjoyLinkProvider != null;

        this.enjoyLinkProvider = enjoyLinkProvider;
        assert iconBuilderProvider != null;

        this.iconBuilderProvider = iconBuilderProvider;
        assert toasterProvider != null;

        this.toasterProvider = toasterProvider;
        assert busProvider != null;

        this.busProvider = busProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert shareManagerProvider != null;

        this.shareManagerProvider = shareManagerProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    /**
     * This static factory is equivalent to the constructor. It returns the interface type, so
     * callers depend only on MembersInjector.
     */
    public static MembersInjector<RuleGroupFragment> create(Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<IconBuilder> iconBuilderProvider, Provider<Toaster> toasterProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<RuleGroupPresenter> presenterProvider, Provider<ShareManager> shareManagerProvider, Provider<SessionTracker> analyticsProvider, Provider<DeviceInfo> deviceInfoProvider) {
        return new RuleGroupFragmentMembersInjector(enjoyLinkProvider, iconBuilderProvider, toasterProvider, busProvider, presenterProvider, shareManagerProvider, analyticsProvider, deviceInfoProvider);
    }

    @Override
    public void injectMembers(RuleGroupFragment instance) {
        // A null target fails fast with a descriptive message instead of failing on the first
        // field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Some field names differ from the provided types: imageLoader receives the
            // IconBuilder, shareHelper the ShareManager, analytics the SessionTracker and config
            // the DeviceInfo.
            instance.enjoyLink = this.enjoyLinkProvider.get();
            instance.imageLoader = this.iconBuilderProvider.get();
            instance.toaster = this.toasterProvider.get();
            instance.eventBus = this.busProvider.get();
            instance.presenter = this.presenterProvider.get();
            instance.shareHelper = this.shareManagerProvider.get();
            instance.analytics = this.analyticsProvider.get();
            instance.config = this.deviceInfoProvider.get();
        }
    }
}
