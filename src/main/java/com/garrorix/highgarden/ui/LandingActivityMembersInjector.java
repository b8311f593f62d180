/*
 * Fills a LandingActivity's dependency fields from eleven Dagger providers. A caller builds the
 * injector once, through create or the constructor, and then calls injectMembers for each activity
 * instance. The three fields LandingActivity inherits from BaseActivity are set through
 * BaseActivityMembersInjector's static helpers, and the other eight are assigned directly on the
 * instance. Each field gets whatever its provider's get() returns at injection time, so every
 * injectMembers call asks each provider once.
 */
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

public final class LandingActivityMembersInjector implements
		dagger.MembersInjector<LandingActivity> {

	/**
	 * Supplies BaseActivity's analytics field. The providers below are stored in the same order
	 * that the constructor and create take them.
	 */
	private final Provider<SessionTracker> analyticsProvider;

	private final Provider<ApiContext> apiContextProvider;

	private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

	private final Provider<ConfigStore> configStoreProvider;

	private final Provider<LocationSource> locationSourceProvider;

	private final Provider<Dispatcher> dispatcherProvider;

	private final Provider<ChannelNameProvider> channelNameProviderProvider;

	private final Provider<CityManager> cityManagerProvider;

	private final Provider<PermissionRequester> permissionRequesterProvider;

	private final Provider<PushManager> pushManagerProvider;

	private final Provider<Titan> titanProvider;

	public LandingActivityMembersInjector(
			Provider<SessionTracker> analyticsProvider,
			Provider<ApiContext> apiContextProvider,
			Provider<EnjoyLinkRouter> enjoyLinkProvider,
			Provider<ConfigStore> configStoreProvider,
			Provider<LocationSource> locationSourceProvider,
			Provider<Dispatcher> dispatcherProvider,
			Provider<ChannelNameProvider> channelNameProviderProvider,
			Provider<CityManager> cityManagerProvider,
			Provider<PermissionRequester> permissionRequesterProvider,
			Provider<PushManager> pushManagerProvider,
			Provider<Titan> titanProvider) {
		// These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
		// stored and throws a NullPointerException later, when injectMembers calls get() on it.
		assert analyticsProvider != null;
		this.analyticsProvider = analyticsProvider;
		assert apiContextProvider != null;
		this.apiContextProvider = apiContextProvider;
		assert enjoyLinkProvider != null;
		this.enjoyLinkProvider = enjoyLinkProvider;
		assert configStoreProvider != null;
		this.configStoreProvider = configStoreProvider;
		assert locationSourceProvider != null;
		this.locationSourceProvider = locationSourceProvider;
		assert dispatcherProvider != null;
		this.dispatcherProvider = dispatcherProvider;
		assert channelNameProviderProvider != null;
		this.channelNameProviderProvider = channelNameProviderProvider;
		assert cityManagerProvider != null;
		this.cityManagerProvider = cityManagerProvider;
		assert permissionRequesterProvider != null;
		this.permissionRequesterProvider = permissionRequesterProvider;
		assert pushManagerProvider != null;
		this.pushManagerProvider = pushManagerProvider;
		assert titanProvider != null;
		this.titanProvider = titanProvider;
	}

	/**
	 * Static factory that does the same as calling the constructor with the same eleven providers
	 * in the same order.
	 */
	public static dagger.MembersInjector<LandingActivity> create(
			Provider<SessionTracker> analyticsProvider,
			Provider<ApiContext> apiContextProvider,
			Provider<EnjoyLinkRouter> enjoyLinkProvider,
			Provider<ConfigStore> configStoreProvider,
			Provider<LocationSource> locationSourceProvider,
			Provider<Dispatcher> dispatcherProvider,
			Provider<ChannelNameProvider> channelNameProviderProvider,
			Provider<CityManager> cityManagerProvider,
			Provider<PermissionRequester> permissionRequesterProvider,
			Provider<PushManager> pushManagerProvider,
			Provider<Titan> titanProvider) {
		return new LandingActivityMembersInjector(analyticsProvider,
				apiContextProvider, enjoyLinkProvider, configStoreProvider,
				locationSourceProvider, dispatcherProvider, channelNameProviderProvider,
				cityManagerProvider, permissionRequesterProvider, pushManagerProvider,
				titanProvider);
	}

	@Override
	public void injectMembers(LandingActivity instance) {
		// A null activity is rejected before any provider's get() is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// BaseActivity's fields are package-private in ui.base, so they are set through its
		// injector's static helpers rather than assigned here. These three are set before the
		// activity's own fields.
		BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
		BaseActivityMembersInjector.injectApiContext(instance,
				apiContextProvider);
		BaseActivityMembersInjector.injectEnjoyLink(instance,
				enjoyLinkProvider);
		// Assigned directly because these fields belong to LandingActivity in this package. The
		// LocationSource goes into the field named locationHelper.
		instance.configStore = configStoreProvider.get();
		instance.locationHelper = locationSourceProvider.get();
		instance.dispatcher = dispatcherProvider.get();
		instance.channelNameProvider = channelNameProviderProvider.get();
		instance.cityManager = cityManagerProvider.get();
		instance.permissionRequester = permissionRequesterProvider.get();
		instance.pushManager = pushManagerProvider.get();
		instance.titan = titanProvider.get();
	}
}
