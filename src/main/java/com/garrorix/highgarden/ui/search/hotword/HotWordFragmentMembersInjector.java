package com.garrorix.highgarden.ui.search.hotword;

import com.garrorix.android.base.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.ui.search.SearchHistory;
import com.garrorix.highgarden.util.DeviceInfo;

/**
 * Fills a HotWordFragment's injected fields, one provider per field. Provider names don't match
 * the fields they fill; the assignments below are what count.
 */
public final class HotWordFragmentMembersInjector implements b.b_2<HotWordFragment> {
  private final javax.a.a_2<HotWordUseCase> hotWordUseCaseProvider;

  private final javax.a.a_2<SearchHistory> searchManagerProvider;

  private final javax.a.a_2<com.squareup.b.b_2> busProvider;

  private final javax.a.a_2<SessionTracker> analyticsProvider;

  private final javax.a.a_2<DeviceInfo> screenHelperProvider;

  private final javax.a.a_2<Toaster> imageLoaderProvider;

  public HotWordFragmentMembersInjector(
      javax.a.a_2<HotWordUseCase> hotWordUseCaseProvider,
      javax.a.a_2<SearchHistory> searchManagerProvider,
      javax.a.a_2<com.squareup.b.b_2> busProvider,
      javax.a.a_2<SessionTracker> analyticsProvider,
      javax.a.a_2<DeviceInfo> screenHelperProvider,
      javax.a.a_2<Toaster> imageLoaderProvider) {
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

  public static b.b_2<HotWordFragment> create(
      javax.a.a_2<HotWordUseCase> hotWordUseCaseProvider,
      javax.a.a_2<SearchHistory> searchManagerProvider,
      javax.a.a_2<com.squareup.b.b_2> busProvider,
      javax.a.a_2<SessionTracker> analyticsProvider,
      javax.a.a_2<DeviceInfo> screenHelperProvider,
      javax.a.a_2<Toaster> imageLoaderProvider) {
    return new HotWordFragmentMembersInjector(
        hotWordUseCaseProvider,
        searchManagerProvider,
        busProvider,
        analyticsProvider,
        screenHelperProvider,
        imageLoaderProvider);
  }

  @Override
  public void a(HotWordFragment instance) {
    // A null instance is rejected before any provider is touched, so no field is half filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this fixed order, each from its own provider, on every injection.
    instance.presenter = hotWordUseCaseProvider.b();
    instance.history = searchManagerProvider.b();
    instance.bus = busProvider.b();
    instance.analytics = analyticsProvider.b();
    instance.screen = screenHelperProvider.b();
    instance.toaster = imageLoaderProvider.b();
  }
}
