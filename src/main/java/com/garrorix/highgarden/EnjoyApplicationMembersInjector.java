package com.garrorix.highgarden;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.google.gson.Gson;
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

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Assigns every injected field of EnjoyApplication from its provider. Each call asks every
 * provider again, so repeated injection may replace the field values.
 */
public final class EnjoyApplicationMembersInjector implements MembersInjector<EnjoyApplication> {
  private final Provider<RxSetup> coreProvider;
  private final Provider<ApplicationMonitor> trackerProvider;
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<HybridManager> configProvider;
  private final Provider<DeviceInfo> dependenciesProvider;
  private final Provider<UserInfoReporter> settingsProvider;
  private final Provider<PushManager> pushManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<ApiContext> appInfoProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<ImageGridAdapter> dataLoaderProvider;
  private final Provider<KefuChatHelper> proxyManagerProvider;
  @Override
  public void injectMembers(EnjoyApplication instance) {
    // Fails fast with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  // Provider names do not always match field names: coreProvider fills coreComponent,
  // trackerProvider fills analyticsTracker and configProvider fills appConfig.
  instance.coreComponent = coreProvider.get();
    instance.analyticsTracker = trackerProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.appConfig = configProvider.get();
    instance.dependencies = dependenciesProvider.get();
    instance.settings = settingsProvider.get();
    instance.pushManager = pushManagerProvider.get();
    instance.gson = gsonProvider.get();
    instance.appInfo = appInfoProvider.get();
    instance.okHttpClient = okHttpClientProvider.get();
    instance.dataLoader = dataLoaderProvider.get();
    instance.proxyManager = proxyManagerProvider.get();
  }


  /**
   * The asserts catch a null provider only when assertions are enabled. Otherwise the failure
   * surfaces at the first injection.
   */
  public EnjoyApplicationMembersInjector(
      Provider<RxSetup> coreProvider,
      Provider<ApplicationMonitor> trackerProvider,
      Provider<SessionTracker> analyticsProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<HybridManager> configProvider,
      Provider<DeviceInfo> dependenciesProvider,
      Provider<UserInfoReporter> settingsProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiContext> appInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ImageGridAdapter> dataLoaderProvider,
      Provider<KefuChatHelper> proxyManagerProvider) {  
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
  public static MembersInjector<EnjoyApplication> create(
      Provider<RxSetup> coreProvider,
      Provider<ApplicationMonitor> trackerProvider,
      Provider<SessionTracker> analyticsProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<HybridManager> configProvider,
      Provider<DeviceInfo> dependenciesProvider,
      Provider<UserInfoReporter> settingsProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiContext> appInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ImageGridAdapter> dataLoaderProvider,
      Provider<KefuChatHelper> proxyManagerProvider) {    return new EnjoyApplicationMembersInjector(
        coreProvider, trackerProvider, analyticsProvider, preferencesProvider, configProvider, dependenciesProvider, settingsProvider, pushManagerProvider, gsonProvider, appInfoProvider, okHttpClientProvider, dataLoaderProvider, proxyManagerProvider);
  }

}
