package com.garrorix.highgarden.ui;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import javax.a.a_2;

/**
 * Injects only the BaseActivity fields; no QRScanActivity-specific field is set here.
 */
public final class QRScanActivityMembersInjector implements b.b_2<QRScanActivity> {
	private final a_2<SessionTracker> analyticsProvider;

	private final a_2<ApiContext> userServiceProvider;

	private final a_2<EnjoyLinkRouter> enjoyLinkProvider;

	public QRScanActivityMembersInjector(
			a_2<SessionTracker> analyticsProvider,
			a_2<ApiContext> userServiceProvider,
			a_2<EnjoyLinkRouter> enjoyLinkProvider) {
		// Java asserts only run when assertions are enabled; a null provider otherwise fails only
		// when a() runs.
		assert analyticsProvider != null;
		this.analyticsProvider = analyticsProvider;
		assert userServiceProvider != null;
		this.userServiceProvider = userServiceProvider;
		assert enjoyLinkProvider != null;
		this.enjoyLinkProvider = enjoyLinkProvider;
	}

	public static b.b_2<QRScanActivity> create(
			a_2<SessionTracker> analyticsProvider,
			a_2<ApiContext> userServiceProvider,
			a_2<EnjoyLinkRouter> enjoyLinkProvider) {
		return new QRScanActivityMembersInjector(analyticsProvider,
				userServiceProvider, enjoyLinkProvider);
	}

	@Override
	public void a(QRScanActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// BaseActivity's fields are package-private to ui.base, so the static helpers set them.
		BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
		BaseActivityMembersInjector.injectUserService(instance,
				userServiceProvider);
		BaseActivityMembersInjector.injectEnjoyLink(instance,
				enjoyLinkProvider);
	}

}
