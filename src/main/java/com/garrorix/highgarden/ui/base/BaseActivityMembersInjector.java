package com.garrorix.highgarden.ui.base;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import javax.a.a_2;

/**
 * The static helpers let injectors for subclasses in other packages set BaseActivity's
 * package-private fields.
 */
public final class BaseActivityMembersInjector<C> implements b.b_2<BaseActivity<C>> {

	private a_2<SessionTracker> analyticsProvider;
	private a_2<ApiContext> userServiceProvider;
	private a_2<EnjoyLinkRouter> enjoyLinkProvider;

	@Override
	public void a(BaseActivity<C> instance) {
		// Fails fast with a clear message rather than on the first field write.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		instance.analytics = analyticsProvider.b();
		instance.userService = userServiceProvider.b();
		instance.enjoyLinkHandler = enjoyLinkProvider.b();

	}

	public static <C> void injectAnalytics(BaseActivity<C> activity,
			a_2<SessionTracker> analyticsProvider) {
		activity.analytics = analyticsProvider.b();
	}

	public static <C> void injectUserService(BaseActivity<C> activity,
			a_2<ApiContext> userServiceProvider) {
		activity.userService = userServiceProvider.b();
	}

	public static <C> void injectEnjoyLink(BaseActivity<C> activity,
			a_2<EnjoyLinkRouter> enjoyLinkProvider) {
		activity.enjoyLinkHandler = enjoyLinkProvider.b();
	}
}
