package com.garrorix.highgarden.data.presenter;

import dagger.MembersInjector;

import com.garrorix.android.network2.NetworkStatus;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.data.api.service.MetaService;
import com.garrorix.highgarden.ui.ad.AdCache;

import javax.inject.Provider;

public final class AdLauncherSubscriberInjector implements MembersInjector<AdLauncherSubscriber>
{
  private final Provider<AdCache> adViewProvider;
  private final Provider<NetworkStatus> imageLoaderProvider;
  private final Provider<MetaService> metaServiceProvider;
  private final Provider<LocationSource> sessionStoreProvider;

  /**
   * Providers are checked only with assert, which does nothing when assertions are disabled;
   * create builds the same object.
   */
  public AdLauncherSubscriberInjector(
      Provider<AdCache> adViewProvider,
      Provider<NetworkStatus> imageLoaderProvider,
      Provider<MetaService> metaServiceProvider,
      Provider<LocationSource> sessionStoreProvider)
  {
    assert adViewProvider != null;
    this.adViewProvider = adViewProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert metaServiceProvider != null;
    this.metaServiceProvider = metaServiceProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static MembersInjector<AdLauncherSubscriber> create(
      Provider<AdCache> adViewProvider,
      Provider<NetworkStatus> imageLoaderProvider,
      Provider<MetaService> metaServiceProvider,
      Provider<LocationSource> sessionStoreProvider)
  {
    return new AdLauncherSubscriberInjector(
      adViewProvider,
      imageLoaderProvider,
      metaServiceProvider,
      sessionStoreProvider);
  }

  /**
   * A null instance throws before any provider is read. Fields are set in the order adView,
   * imageLoader, metaService, sessionStore.
   */
  @Override
  public void injectMembers(AdLauncherSubscriber instance)
  {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adView = adViewProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.metaService = metaServiceProvider.get();
    instance.sessionStore = sessionStoreProvider.get();
  }
}
