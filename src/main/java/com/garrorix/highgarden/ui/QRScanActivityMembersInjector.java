/*
 * Fills a QRScanActivity's dependencies from three Dagger providers. Only the fields inherited
 * from BaseActivity are injected: analytics, the ApiContext and the EnjoyLinkRouter. Each is taken
 * from its provider's get() on every injectMembers call. create is a static factory that does the
 * same as the constructor.
 */
package com.garrorix.highgarden.ui;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import javax.inject.Provider;

public final class QRScanActivityMembersInjector implements dagger.MembersInjector<QRScanActivity> {
	private final Provider<SessionTracker> analyticsProvider;

	private final Provider<ApiContext> apiContextProvider;

	private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

	public QRScanActivityMembersInjector(
			Provider<SessionTracker> analyticsProvider,
			Provider<ApiContext> apiContextProvider,
			Provider<EnjoyLinkRouter> enjoyLinkProvider) {
		// Checked only when assertions are enabled. Otherwise a null provider shows up as a
		// NullPointerException inside injectMembers.
		assert analyticsProvider != null;
		this.analyticsProvider = analyticsProvider;
		assert apiContextProvider != null;
		this.apiContextProvider = apiContextProvider;
		assert enjoyLinkProvider != null;
		this.enjoyLinkProvider = enjoyLinkProvider;
	}

	public static dagger.MembersInjector<QRScanActivity> create(
			Provider<SessionTracker> analyticsProvider,
			Provider<ApiContext> apiContextProvider,
			Provider<EnjoyLinkRouter> enjoyLinkProvider) {
		return new QRScanActivityMembersInjector(analyticsProvider,
				apiContextProvider, enjoyLinkProvider);
	}

	@Override
	public void injectMembers(QRScanActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The helpers are needed because the target fields are package-private in ui.base. A null
		// instance has already been rejected above.
		BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
		BaseActivityMembersInjector.injectApiContext(instance,
				apiContextProvider);
		BaseActivityMembersInjector.injectEnjoyLink(instance,
				enjoyLinkProvider);
	}

}
