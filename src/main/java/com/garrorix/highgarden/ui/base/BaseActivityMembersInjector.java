/*
 * Sets BaseActivity's three package-private dependency fields. injectMembers takes them from the
 * providers given to the three-argument constructor. The static helpers set one field each, which
 * lets injectors in other packages, such as the Landing and QRScan ones, fill fields they cannot
 * reach directly.
 */
package com.garrorix.highgarden.ui.base;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import javax.inject.Provider;

public final class BaseActivityMembersInjector<C> implements dagger.MembersInjector<BaseActivity<C>> {

	private Provider<SessionTracker> analyticsProvider;
	private Provider<ApiContext> apiContextProvider;
	private Provider<EnjoyLinkRouter> enjoyLinkProvider;

	/**
	 * Leaves all three providers null. injectMembers needs the three-argument constructor, because
	 * it calls get() on each provider.
	 */
	public BaseActivityMembersInjector() {
	}

	public BaseActivityMembersInjector(Provider<SessionTracker> analyticsProvider,
			Provider<ApiContext> apiContextProvider,
			Provider<EnjoyLinkRouter> enjoyLinkProvider) {
		this.analyticsProvider = analyticsProvider;
		this.apiContextProvider = apiContextProvider;
		this.enjoyLinkProvider = enjoyLinkProvider;
	}

	@Override
	public void injectMembers(BaseActivity<C> instance) {
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		instance.analytics = analyticsProvider.get();
		instance.apiContext = apiContextProvider.get();
		instance.enjoyLinkHandler = enjoyLinkProvider.get();

	}

	/**
	 * Calls the provider's get() once per call. A null activity throws a NullPointerException
	 * here.
	 */
	public static <C> void injectAnalytics(BaseActivity<C> activity,
			Provider<SessionTracker> analyticsProvider) {
		activity.analytics = analyticsProvider.get();
	}

	public static <C> void injectApiContext(BaseActivity<C> activity,
			Provider<ApiContext> apiContextProvider) {
		activity.apiContext = apiContextProvider.get();
	}

	public static <C> void injectEnjoyLink(BaseActivity<C> activity,
			Provider<EnjoyLinkRouter> enjoyLinkProvider) {
		activity.enjoyLinkHandler = enjoyLinkProvider.get();
	}
}
