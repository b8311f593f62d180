package com.garrorix.highgarden.ui;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.core.push.PushManager;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.util.ChannelNameProvider;
import javax.a.a_2;

/**
 * Fills LandingActivity's injected fields, first the three BaseActivity fields and then its own
 * eight.
 */
public final class LandingActivityMembersInjector implements
		b.b_2<LandingActivity> {

	private final a_2<SessionTracker> analyticsProvider;

	private final a_2<ApiContext> userServiceProvider;

	private final a_2<EnjoyLinkRouter> enjoyLinkProvider;

	private final a_2<ConfigStore> sessionProvider;

	private final a_2<LocationSource> preferencesProvider;

	private final a_2<Dispatcher> apiProvider;

	private final a_2<ChannelNameProvider> configProvider;

	private final a_2<CityManager> imageLoaderProvider;

	private final a_2<PermissionRequester> networkProvider;

	private final a_2<PushManager> pushManagerProvider;

	private final a_2<Titan> titanProvider;

	public LandingActivityMembersInjector(
			a_2<SessionTracker> analyticsProvider,
			a_2<ApiContext> userServiceProvider,
			a_2<EnjoyLinkRouter> enjoyLinkProvider,
			a_2<ConfigStore> sessionProvider,
			a_2<LocationSource> preferencesProvider,
			a_2<Dispatcher> apiProvider,
			a_2<ChannelNameProvider> configProvider,
			a_2<CityManager> imageLoaderProvider,
			a_2<PermissionRequester> networkProvider,
			a_2<PushManager> pushManagerProvider,
			a_2<Titan> titanProvider) {
		// Java asserts only run when assertions are enabled; otherwise a null provider is stored
		// and fails later, at injection time.
		assert analyticsProvider != null;
		this.analyticsProvider = analyticsProvider;
		assert userServiceProvider != null;
		this.userServiceProvider = userServiceProvider;
		assert enjoyLinkProvider != null;
		this.enjoyLinkProvider = enjoyLinkProvider;
		assert sessionProvider != null;
		this.sessionProvider = sessionProvider;
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
		assert apiProvider != null;
		this.apiProvider = apiProvider;
		assert configProvider != null;
		this.configProvider = configProvider;
		assert imageLoaderProvider != null;
		this.imageLoaderProvider = imageLoaderProvider;
		assert networkProvider != null;
		this.networkProvider = networkProvider;
		assert pushManagerProvider != null;
		this.pushManagerProvider = pushManagerProvider;
		assert titanProvider != null;
		this.titanProvider = titanProvider;
	}

	public static b.b_2<LandingActivity> create(
			a_2<SessionTracker> analyticsProvider,
			a_2<ApiContext> userServiceProvider,
			a_2<EnjoyLinkRouter> enjoyLinkProvider,
			a_2<ConfigStore> sessionProvider,
			a_2<LocationSource> preferencesProvider,
			a_2<Dispatcher> apiProvider,
			a_2<ChannelNameProvider> configProvider,
			a_2<CityManager> imageLoaderProvider,
			a_2<PermissionRequester> networkProvider,
			a_2<PushManager> pushManagerProvider,
			a_2<Titan> titanProvider) {
		return new LandingActivityMembersInjector(analyticsProvider,
				userServiceProvider, enjoyLinkProvider, sessionProvider,
				preferencesProvider, apiProvider, configProvider,
				imageLoaderProvider, networkProvider, pushManagerProvider,
				titanProvider);
	}

	@Override
	public void a(LandingActivity instance) {
		// Fails fast with a clear message rather than on the first field write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// BaseActivity's fields are package-private to ui.base, so they are set through these
		// static helpers.
		BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
		BaseActivityMembersInjector.injectUserService(instance,
				userServiceProvider);
		BaseActivityMembersInjector.injectEnjoyLink(instance,
				enjoyLinkProvider);
		// Wire by each provider's type parameter, not its name: for example, sessionProvider
		// supplies the ConfigStore that goes into cacheStore.
		instance.cacheStore = sessionProvider.b();
		instance.locationHelper = preferencesProvider.b();
		instance.cityRepository = apiProvider.b();
		instance.settingsStore = configProvider.b();
		instance.initializer = imageLoaderProvider.b();
		instance.imageLoader = networkProvider.b();
		instance.pushManager = pushManagerProvider.b();
		instance.titan = titanProvider.b();
	}
}
