/*
 * Dagger members injector for LocalManFragment that assigns seven fields from their providers:
 * presenter, toaster, link router, device info, city manager, API context and icon builder. Each
 * injectMembers call asks every provider for one value, so whether fragments share these objects
 * depends on how each provider is scoped. The fields are written directly, so they must stay
 * non-private and keep these names for this class to compile.
 */
package com.garrorix.highgarden.ui.content.loacalman;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.util.DeviceInfo;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class LocalManFragmentMembersInjector implements MembersInjector<LocalManFragment> {
  /**
   * One provider per injected fragment field, held for the injector's lifetime and queried on
   * every injection.
   */
  private final Provider<LocalManPagePresenter> localManPagePresenterProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<CityManager> cityManagerProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<IconBuilder> iconBuilderProvider;

  public LocalManFragmentMembersInjector(Provider<LocalManPagePresenter> localManPagePresenterProvider, Provider<Toaster> toasterProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<CityManager> cityManagerProvider, Provider<ApiContext> apiContextProvider, Provider<IconBuilder> iconBuilderProvider) {
    // Runs only with assertions enabled; otherwise a null provider surfaces later as a
    // NullPointerException inside injectMembers.
    assert localManPagePresenterProvider != null;
    this.localManPagePresenterProvider = localManPagePresenterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  /**
   * Static factory that takes its arguments in the same order as the constructor.
   */
  public static MembersInjector<LocalManFragment> create(Provider<LocalManPagePresenter> localManPagePresenterProvider, Provider<Toaster> toasterProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<CityManager> cityManagerProvider, Provider<ApiContext> apiContextProvider, Provider<IconBuilder> iconBuilderProvider) {
    return new LocalManFragmentMembersInjector(localManPagePresenterProvider, toasterProvider, enjoyLinkProvider, deviceInfoProvider, cityManagerProvider, apiContextProvider, iconBuilderProvider);
  }

  @Override
  public void injectMembers(LocalManFragment instance) {
    // Rejects a null instance before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, so if a provider throws, the fields after it stay
    // unset.
    instance.presenter = localManPagePresenterProvider.get();
    instance.toasts = toasterProvider.get();
    instance.linkResolver = enjoyLinkProvider.get();
    instance.deviceUtils = deviceInfoProvider.get();
    instance.cityManager = cityManagerProvider.get();
    instance.apiContext = apiContextProvider.get();
    instance.drawableLoader = iconBuilderProvider.get();
  }

}
