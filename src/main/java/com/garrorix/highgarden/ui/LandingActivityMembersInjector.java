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
import javax.inject.Provider;

/**
 * Fills LandingActivity's injected fields, first the three BaseActivity fields and then its own
 * eight.
 */
public final class LandingActivityMembersInjector implements
		dagger.MembersInjector<LandingActivity> {

	private final Provider<SessionTracker> analyticsProvider;

	private final Provider<ApiContext> userServiceProvider;

	private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

	private final Provider<ConfigStore> sessionProvider;

	private final Provider<LocationSource> preferencesProvider;

	private final Provider<Dispatcher> apiProvider;

	private final Provider<ChannelNameProvider> configProvider;

	private final Provider<CityManager> imageLoaderProvider;

	private final Provider<PermissionRequester> networkProvider;

	private final Provider<PushManager> pushManagerProvider;

	private final Provider<Titan> titanProvider;

	public LandingActivityMembersInjector(
			Provider<SessionTracker> analyticsProvider,
			Provider<ApiContext> userServiceProvider,
			Provider<EnjoyLinkRouter> enjoyLinkProvider,
			Provider<ConfigStore> sessionProvider,
			Provider<LocationSource> preferencesProvider,
			Provider<Dispatcher> apiProvider,
			Provider<ChannelNameProvider> configProvider,
			Provider<CityManager> imageLoaderProvider,
			Provider<PermissionRequester> networkProvider,
			Provider<PushManager> pushManagerProvider,
			Provider<Titan> titanProvider) {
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

	public static dagger.MembersInjector<LandingActivity> create(
			Provider<SessionTracker> analyticsProvider,
			Provider<ApiContext> userServiceProvider,
			Provider<EnjoyLinkRouter> enjoyLinkProvider,
			Provider<ConfigStore> sessionProvider,
			Provider<LocationSource> preferencesProvider,
			Provider<Dispatcher> apiProvider,
			Provider<ChannelNameProvider> configProvider,
			Provider<CityManager> imageLoaderProvider,
			Provider<PermissionRequester> networkProvider,
			Provider<PushManager> pushManagerProvider,
			Provider<Titan> titanProvider) {
		return new LandingActivityMembersInjector(analyticsProvider,
				userServiceProvider, enjoyLinkProvider, sessionProvider,
				preferencesProvider, apiProvider, configProvider,
				imageLoaderProvider, networkProvider, pushManagerProvider,
				titanProvider);
	}

	@Override
	public void injectMembers(LandingActivity instance) {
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
		instance.cacheStore = sessionProvider.get();
		instance.locationHelper = preferencesProvider.get();
		instance.cityRepository = apiProvider.get();
		instance.settingsStore = configProvider.get();
		instance.initializer = imageLoaderProvider.get();
		instance.imageLoader = networkProvider.get();
		instance.pushManager = pushManagerProvider.get();
		instance.titan = titanProvider.get();
	}
}
