package com.garrorix.highgarden.ui.search.hotword;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.ui.search.SearchHistory;
import com.garrorix.highgarden.util.DeviceInfo;

/**
 * Fills a HotWordFragment's injected fields, one provider per field. Provider names don't match
 * the fields they fill; the assignments below are what count.
 */
public final class HotWordFragmentMembersInjector implements dagger.MembersInjector<HotWordFragment> {
  private final javax.inject.Provider<HotWordUseCase> hotWordUseCaseProvider;

  private final javax.inject.Provider<SearchHistory> searchManagerProvider;

  private final javax.inject.Provider<com.squareup.otto.Bus> busProvider;

  private final javax.inject.Provider<SessionTracker> analyticsProvider;

  private final javax.inject.Provider<DeviceInfo> screenHelperProvider;

  private final javax.inject.Provider<Toaster> imageLoaderProvider;

  public HotWordFragmentMembersInjector(
      javax.inject.Provider<HotWordUseCase> hotWordUseCaseProvider,
      javax.inject.Provider<SearchHistory> searchManagerProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<SessionTracker> analyticsProvider,
      javax.inject.Provider<DeviceInfo> screenHelperProvider,
      javax.inject.Provider<Toaster> imageLoaderProvider) {
    // These asserts only run with assertions enabled. Otherwise a null provider is stored and
    // fails later, at injection time.
    assert hotWordUseCaseProvider != null;
    this.hotWordUseCaseProvider = hotWordUseCaseProvider;
    assert searchManagerProvider != null;
    this.searchManagerProvider = searchManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert screenHelperProvider != null;
    this.screenHelperProvider = screenHelperProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static dagger.MembersInjector<HotWordFragment> create(
      javax.inject.Provider<HotWordUseCase> hotWordUseCaseProvider,
      javax.inject.Provider<SearchHistory> searchManagerProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<SessionTracker> analyticsProvider,
      javax.inject.Provider<DeviceInfo> screenHelperProvider,
      javax.inject.Provider<Toaster> imageLoaderProvider) {
    return new HotWordFragmentMembersInjector(
        hotWordUseCaseProvider,
        searchManagerProvider,
        busProvider,
        analyticsProvider,
        screenHelperProvider,
        imageLoaderProvider);
  }

  @Override
  public void injectMembers(HotWordFragment instance) {
    // A null instance is rejected before any provider is touched, so no field is half filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this fixed order, each from its own provider, on every injection.
    instance.presenter = hotWordUseCaseProvider.get();
    instance.history = searchManagerProvider.get();
    instance.bus = busProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.screen = screenHelperProvider.get();
    instance.toaster = imageLoaderProvider.get();
  }
}
