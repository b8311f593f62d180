/*
 * Fills the four package-private collaborator fields of an AdLauncherSubscriber from Dagger
 * providers. Providers are stored at construction and each is read once per injectMembers call, so
 * every injection takes whatever its provider returns at that moment.
 */
package com.garrorix.highgarden.data.presenter;

import dagger.MembersInjector;

import com.garrorix.android.network2.NetworkStatus;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.data.api.service.MetaService;
import com.garrorix.highgarden.ui.ad.AdCache;

import javax.inject.Provider;

public final class AdLauncherSubscriberInjector implements MembersInjector<AdLauncherSubscriber>
{
  /**
   * The providers are kept rather than their values, so nothing is resolved until injectMembers
   * runs.
   */
  private final Provider<AdCache> adCacheProvider;
  private final Provider<NetworkStatus> networkStatusProvider;
  private final Provider<MetaService> metaServiceProvider;
  private final Provider<LocationSource> locationSourceProvider;

  public AdLauncherSubscriberInjector(
      Provider<AdCache> adCacheProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<MetaService> metaServiceProvider,
      Provider<LocationSource> locationSourceProvider)
  {
    // These asserts run only with Java assertions enabled. Otherwise a null provider is stored and
    // fails later in injectMembers with NullPointerException.
    assert adCacheProvider != null;
    this.adCacheProvider = adCacheProvider;
    assert networkStatusProvider != null;
    this.networkStatusProvider = networkStatusProvider;
    assert metaServiceProvider != null;
    this.metaServiceProvider = metaServiceProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
  }

  /**
   * Static factory that builds the same object as the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<AdLauncherSubscriber> create(
      Provider<AdCache> adCacheProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<MetaService> metaServiceProvider,
      Provider<LocationSource> locationSourceProvider)
  {
    return new AdLauncherSubscriberInjector(
      adCacheProvider,
      networkStatusProvider,
      metaServiceProvider,
      locationSourceProvider);
  }

  /**
   * A null instance throws before any provider is read. Fields are set in the order adCache,
   * networkStatus, metaService, locationSource.
   */
  @Override
  public void injectMembers(AdLauncherSubscriber instance)
  {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adCache = adCacheProvider.get();
    instance.networkStatus = networkStatusProvider.get();
    instance.metaService = metaServiceProvider.get();
    instance.locationSource = locationSourceProvider.get();
  }
}
