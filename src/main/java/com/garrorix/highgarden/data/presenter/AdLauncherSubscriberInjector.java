package com.garrorix.highgarden.data.presenter;

import b.b_2;

import com.garrorix.android.network2.NetworkStatus;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.data.api.service.MetaService;
import com.garrorix.highgarden.ui.ad.AdCache;

import javax.a.a_2;

public final class AdLauncherSubscriberInjector implements b_2<AdLauncherSubscriber>
{
  private final a_2<AdCache> adViewProvider;
  private final a_2<NetworkStatus> imageLoaderProvider;
  private final a_2<MetaService> metaServiceProvider;
  private final a_2<LocationSource> sessionStoreProvider;

  /**
   * Providers are checked only with assert, which does nothing when assertions are disabled;
   * create builds the same object.
   */
  public AdLauncherSubscriberInjector(
      a_2<AdCache> adViewProvider,
      a_2<NetworkStatus> imageLoaderProvider,
      a_2<MetaService> metaServiceProvider,
      a_2<LocationSource> sessionStoreProvider)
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

  public static b_2<AdLauncherSubscriber> create(
      a_2<AdCache> adViewProvider,
      a_2<NetworkStatus> imageLoaderProvider,
      a_2<MetaService> metaServiceProvider,
      a_2<LocationSource> sessionStoreProvider)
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
  public void a(AdLauncherSubscriber instance)
  {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adView = adViewProvider.b();
    instance.imageLoader = imageLoaderProvider.b();
    instance.metaService = metaServiceProvider.b();
    instance.sessionStore = sessionStoreProvider.b();
  }
}
