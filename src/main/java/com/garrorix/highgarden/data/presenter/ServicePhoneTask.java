/*
 * Fetches a string map from the config service and merges it into ConfigStore after dropping the
 * stored "service_phone" entry. Its two dependencies are injected in the constructor. A failed
 * request leaves the store unchanged, since onError does nothing.
 */
package com.garrorix.highgarden.data.presenter;

import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.task.SubscriberTask;
import com.garrorix.highgarden.core.di.DataEntityProcessor;
import com.garrorix.highgarden.data.api.service.ConfigService;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class ServicePhoneTask extends SubscriberTask<Map<String, String>> {

  @Inject ConfigService configService;
  @Inject ConfigStore configStore;

  public ServicePhoneTask(DataEntityProcessor processor) {
    processor.inject(this);
  }

  @Override public void onStart() {

  }

  @Override public void onSuccess(Map<String, String> stringStringMap) {
    // Removed first, so a map without that key still drops the old value.
    configStore.remove("service_phone");
    if (!stringStringMap.isEmpty()) {
      configStore.putAll(stringStringMap);
    }
  }

  @Override public void onError(Throwable e) {

  }

  @Override public Observable<Map<String, String>> createObservable() {
    return configService.servicePhoneNumber();
  }
}
