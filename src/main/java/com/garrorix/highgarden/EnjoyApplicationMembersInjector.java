package com.garrorix.highgarden;

import android.content.SharedPreferences;

import b.b_2;

import com.google.a.f_2;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.api.ImageGridAdapter;
import com.garrorix.highgarden.core.RxSetup;
import com.garrorix.highgarden.core.analytics.ApplicationMonitor;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.analytics.UserInfoReporter;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.core.push.PushManager;
import com.garrorix.highgarden.ui.onlineservice_v2.chat.KefuChatHelper;
import com.garrorix.highgarden.util.DeviceInfo;

import javax.a.a_2;

import okhttp3.OkHttpClient;

/**
 * Assigns every injected field of EnjoyApplication from its provider. Each call asks every
 * provider again, so repeated injection may replace the field values.
 */
public final class EnjoyApplicationMembersInjector implements b_2<EnjoyApplication> {
  private final a_2<RxSetup> coreProvider;
  private final a_2<ApplicationMonitor> trackerProvider;
  private final a_2<SessionTracker> analyticsProvider;
  private final a_2<SharedPreferences> preferencesProvider;
  private final a_2<HybridManager> configProvider;
  private final a_2<DeviceInfo> dependenciesProvider;
  private final a_2<UserInfoReporter> settingsProvider;
  private final a_2<PushManager> pushManagerProvider;
  private final a_2<f_2> gsonProvider;
  private final a_2<ApiContext> appInfoProvider;
  private final a_2<OkHttpClient> okHttpClientProvider;
  private final a_2<ImageGridAdapter> dataLoaderProvider;
  private final a_2<KefuChatHelper> proxyManagerProvider;
  @Override
  public void a(EnjoyApplication instance) {
    // Fails fast with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  // Provider names do not always match field names: coreProvider fills coreComponent,
  // trackerProvider fills analyticsTracker and configProvider fills appConfig.
  instance.coreComponent = coreProvider.b();
    instance.analyticsTracker = trackerProvider.b();
    instance.analytics = analyticsProvider.b();
    instance.preferences = preferencesProvider.b();
    instance.appConfig = configProvider.b();
    instance.dependencies = dependenciesProvider.b();
    instance.settings = settingsProvider.b();
    instance.pushManager = pushManagerProvider.b();
    instance.gson = gsonProvider.b();
    instance.appInfo = appInfoProvider.b();
    instance.okHttpClient = okHttpClientProvider.b();
    instance.dataLoader = dataLoaderProvider.b();
    instance.proxyManager = proxyManagerProvider.b();
  }


  /**
   * The asserts catch a null provider only when assertions are enabled. Otherwise the failure
   * surfaces at the first injection.
   */
  public EnjoyApplicationMembersInjector(
      a_2<RxSetup> coreProvider,
      a_2<ApplicationMonitor> trackerProvider,
      a_2<SessionTracker> analyticsProvider,
      a_2<SharedPreferences> preferencesProvider,
      a_2<HybridManager> configProvider,
      a_2<DeviceInfo> dependenciesProvider,
      a_2<UserInfoReporter> settingsProvider,
      a_2<PushManager> pushManagerProvider,
      a_2<f_2> gsonProvider,
      a_2<ApiContext> appInfoProvider,
      a_2<OkHttpClient> okHttpClientProvider,
      a_2<ImageGridAdapter> dataLoaderProvider,
      a_2<KefuChatHelper> proxyManagerProvider) {  
    assert coreProvider != null;
    this.coreProvider = coreProvider;  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;  
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;  
    assert configProvider != null;
    this.configProvider = configProvider;  
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;  
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;  
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;  
    assert appInfoProvider != null;
    this.appInfoProvider = appInfoProvider;  
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;  
    assert dataLoaderProvider != null;
    this.dataLoaderProvider = dataLoaderProvider;  
    assert proxyManagerProvider != null;
    this.proxyManagerProvider = proxyManagerProvider;
  }

  /**
   * Every provider has a distinct type, so a swapped argument fails to compile rather than wiring
   * the wrong field.
   */
  public static b_2<EnjoyApplication> create(
      a_2<RxSetup> coreProvider,
      a_2<ApplicationMonitor> trackerProvider,
      a_2<SessionTracker> analyticsProvider,
      a_2<SharedPreferences> preferencesProvider,
      a_2<HybridManager> configProvider,
      a_2<DeviceInfo> dependenciesProvider,
      a_2<UserInfoReporter> settingsProvider,
      a_2<PushManager> pushManagerProvider,
      a_2<f_2> gsonProvider,
      a_2<ApiContext> appInfoProvider,
      a_2<OkHttpClient> okHttpClientProvider,
      a_2<ImageGridAdapter> dataLoaderProvider,
      a_2<KefuChatHelper> proxyManagerProvider) {    return new EnjoyApplicationMembersInjector(
        coreProvider, trackerProvider, analyticsProvider, preferencesProvider, configProvider, dependenciesProvider, settingsProvider, pushManagerProvider, gsonProvider, appInfoProvider, okHttpClientProvider, dataLoaderProvider, proxyManagerProvider);
  }

}
