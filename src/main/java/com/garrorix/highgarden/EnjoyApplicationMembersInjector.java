/*
 * Fills EnjoyApplication's thirteen package-private fields from dependency providers. Each field
 * has a matching Provider stored at construction, which is normally done through create().
 * injectMembers asks each provider once per call, in a fixed order, and assigns the result to the
 * matching field. Whether a value is shared or newly built depends on the provider. A second call
 * overwrites every field with whatever the providers return then.
 */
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

public final class EnjoyApplicationMembersInjector implements MembersInjector<EnjoyApplication> {
  /**
   * Each provider matches, by name, the EnjoyApplication field it fills. All are set once in the
   * constructor.
   */
  private final Provider<RxSetup> rxSetupProvider;
  private final Provider<ApplicationMonitor> applicationMonitorProvider;
  private final Provider<SessionTracker> sessionTrackerProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<HybridManager> hybridManagerProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<UserInfoReporter> userInfoReporterProvider;
  private final Provider<PushManager> pushManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<ImageGridAdapter> imageGridAdapterProvider;
  private final Provider<KefuChatHelper> kefuChatHelperProvider;
  @Override
  public void injectMembers(EnjoyApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  // Providers are called in this order, rxSetup first and kefuChatHelper last. A provider that
  // throws leaves the fields before it set and the ones after it unchanged.
  instance.rxSetup = rxSetupProvider.get();
    instance.applicationMonitor = applicationMonitorProvider.get();
    instance.sessionTracker = sessionTrackerProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.hybridManager = hybridManagerProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.userInfoReporter = userInfoReporterProvider.get();
    instance.pushManager = pushManagerProvider.get();
    instance.gson = gsonProvider.get();
    instance.apiContext = apiContextProvider.get();
    instance.okHttpClient = okHttpClientProvider.get();
    instance.imageGridAdapter = imageGridAdapterProvider.get();
    instance.kefuChatHelper = kefuChatHelperProvider.get();
  }


  /**
   * The assert statements run only when assertions are enabled. Otherwise a null provider is
   * stored, and it fails only when injectMembers calls get() on it.
   */
  public EnjoyApplicationMembersInjector(
      Provider<RxSetup> rxSetupProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<SessionTracker> sessionTrackerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<HybridManager> hybridManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserInfoReporter> userInfoReporterProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ImageGridAdapter> imageGridAdapterProvider,
      Provider<KefuChatHelper> kefuChatHelperProvider) {  
    assert rxSetupProvider != null;
    this.rxSetupProvider = rxSetupProvider;  
    assert applicationMonitorProvider != null;
    this.applicationMonitorProvider = applicationMonitorProvider;  
    assert sessionTrackerProvider != null;
    this.sessionTrackerProvider = sessionTrackerProvider;  
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;  
    assert hybridManagerProvider != null;
    this.hybridManagerProvider = hybridManagerProvider;  
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;  
    assert userInfoReporterProvider != null;
    this.userInfoReporterProvider = userInfoReporterProvider;  
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;  
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;  
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;  
    assert imageGridAdapterProvider != null;
    this.imageGridAdapterProvider = imageGridAdapterProvider;  
    assert kefuChatHelperProvider != null;
    this.kefuChatHelperProvider = kefuChatHelperProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and returns the
   * injector as a MembersInjector.
   */
  public static MembersInjector<EnjoyApplication> create(
      Provider<RxSetup> rxSetupProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<SessionTracker> sessionTrackerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<HybridManager> hybridManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserInfoReporter> userInfoReporterProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ImageGridAdapter> imageGridAdapterProvider,
      Provider<KefuChatHelper> kefuChatHelperProvider) {    return new EnjoyApplicationMembersInjector(
        rxSetupProvider, applicationMonitorProvider, sessionTrackerProvider, preferencesProvider, hybridManagerProvider, deviceInfoProvider, userInfoReporterProvider, pushManagerProvider, gsonProvider, apiContextProvider, okHttpClientProvider, imageGridAdapterProvider, kefuChatHelperProvider);
  }

}
