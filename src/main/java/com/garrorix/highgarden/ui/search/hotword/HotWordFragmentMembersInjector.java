/*
 * Dagger members injector that copies one value from each of six providers into the matching
 * package-visible field of a HotWordFragment. The factory method and the constructor only store
 * the providers, and nothing is fetched until injectMembers runs. Each injectMembers call invokes
 * get() on every provider once, so the fragment receives whatever instance each provider's scope
 * hands out.
 */
package com.garrorix.highgarden.ui.search.hotword;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.ui.search.SearchHistory;
import com.garrorix.highgarden.util.DeviceInfo;

/**
 * Fills a HotWordFragment's injected fields, one provider per field.
 */
public final class HotWordFragmentMembersInjector implements dagger.MembersInjector<HotWordFragment> {
  private final javax.inject.Provider<HotWordUseCase> hotWordUseCaseProvider;

  private final javax.inject.Provider<SearchHistory> searchHistoryProvider;

  private final javax.inject.Provider<com.squareup.otto.Bus> busProvider;

  private final javax.inject.Provider<SessionTracker> analyticsProvider;

  private final javax.inject.Provider<DeviceInfo> deviceInfoProvider;

  private final javax.inject.Provider<Toaster> toasterProvider;

  public HotWordFragmentMembersInjector(
      javax.inject.Provider<HotWordUseCase> hotWordUseCaseProvider,
      javax.inject.Provider<SearchHistory> searchHistoryProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<SessionTracker> analyticsProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<Toaster> toasterProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
    assert hotWordUseCaseProvider != null;
    this.hotWordUseCaseProvider = hotWordUseCaseProvider;
    assert searchHistoryProvider != null;
    this.searchHistoryProvider = searchHistoryProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
  }

  public static dagger.MembersInjector<HotWordFragment> create(
      javax.inject.Provider<HotWordUseCase> hotWordUseCaseProvider,
      javax.inject.Provider<SearchHistory> searchHistoryProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<SessionTracker> analyticsProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<Toaster> toasterProvider) {
    return new HotWordFragmentMembersInjector(
        hotWordUseCaseProvider,
        searchHistoryProvider,
        busProvider,
        analyticsProvider,
        deviceInfoProvider,
        toasterProvider);
  }

  @Override
  public void injectMembers(HotWordFragment instance) {
    // A null fragment is rejected before any provider is touched, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = hotWordUseCaseProvider.get();
    instance.history = searchHistoryProvider.get();
    instance.bus = busProvider.get();
    instance.analytics = analyticsProvider.get();
    // The DeviceInfo value lands in the field named screen, not in a field named after its type.
    instance.screen = deviceInfoProvider.get();
    instance.toaster = toasterProvider.get();
  }
}
