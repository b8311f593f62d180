package com.garrorix.highgarden.ui.content.loacalman;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.util.DeviceInfo;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Field injection for LocalManFragment. Every target field is assigned directly, so none of them
 * can be private.
 */
public final class LocalManFragmentMembersInjector implements MembersInjector<LocalManFragment> {
  /**
   * The field names do not match what they supply. imageLoaderProvider gives a Toaster and
   * eventBusProvider an IconBuilder. Go by the generic types and the target fields below.
   */
  private final Provider<LocalManPagePresenter> modelProvider;
  private final Provider<Toaster> imageLoaderProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<DeviceInfo> configProvider;
  private final Provider<CityManager> cacheProvider;
  private final Provider<ApiContext> userProvider;
  private final Provider<IconBuilder> eventBusProvider;

  public LocalManFragmentMembersInjector(Provider<LocalManPagePresenter> modelProvider, Provider<Toaster> imageLoaderProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<DeviceInfo> configProvider, Provider<CityManager> cacheProvider, Provider<ApiContext> userProvider, Provider<IconBuilder> eventBusProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<LocalManFragment> create(Provider<LocalManPagePresenter> modelProvider, Provider<Toaster> imageLoaderProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<DeviceInfo> configProvider, Provider<CityManager> cacheProvider, Provider<ApiContext> userProvider, Provider<IconBuilder> eventBusProvider) {
    return new LocalManFragmentMembersInjector(modelProvider, imageLoaderProvider, enjoyLinkProvider, configProvider, cacheProvider, userProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(LocalManFragment instance) {
    // An explicit check, because the constructor asserts are off without -ea.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so unscoped bindings give this fragment its own instances,
    // including a new presenter.
    instance.presenter = modelProvider.get();
    instance.toasts = imageLoaderProvider.get();
    instance.linkResolver = enjoyLinkProvider.get();
    instance.deviceUtils = configProvider.get();
    instance.cityManager = cacheProvider.get();
    instance.spider = userProvider.get();
    instance.drawableLoader = eventBusProvider.get();
  }

}
