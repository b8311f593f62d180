/*
 * Members injector for ServicePhoneTask. It stores a ConfigService provider and a ConfigStore
 * provider, and every time injectMembers runs it gets one value from each and sets the task's
 * package-private fields.
 */
package com.garrorix.highgarden.data.presenter;

import com.garrorix.android.core.ConfigStore;
import com.garrorix.highgarden.data.api.service.ConfigService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServicePhoneTaskInjector implements MembersInjector<ServicePhoneTask> {
  private final Provider<ConfigService> configServiceProvider;
  private final Provider<ConfigStore> configStoreProvider;

  public ServicePhoneTaskInjector(
      Provider<ConfigService> configServiceProvider,
      Provider<ConfigStore> configStoreProvider) {  
    // Assertions run only when enabled, so null providers aren't reliably caught here.
    assert configServiceProvider != null;
    this.configServiceProvider = configServiceProvider;
    assert configStoreProvider != null;
    this.configStoreProvider = configStoreProvider;
  }

  public static MembersInjector<ServicePhoneTask> create(
      Provider<ConfigService> configServiceProvider,
      Provider<ConfigStore> configStoreProvider) {  
    return new ServicePhoneTaskInjector(configServiceProvider, configStoreProvider);
  }

  @Override
  public void injectMembers(ServicePhoneTask instance) {
    // A null task throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are reassigned on each call.
    instance.configService = configServiceProvider.get();
    instance.configStore = configStoreProvider.get();
  }
}
