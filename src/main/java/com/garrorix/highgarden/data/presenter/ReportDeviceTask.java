/*
 * Reports the device model, device id, Wi-Fi MAC address and IMEI from DeviceInfo to the meta
 * service. Once the response's success() is true, it stores "is_report_tag" as true in
 * SharedPreferences. Its dependencies are injected during construction, so they are in place
 * before createObservable runs.
 */
package com.garrorix.highgarden.data.presenter;

import android.content.SharedPreferences;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.task.SubscriberTask;
import com.garrorix.highgarden.core.di.DataEntityProcessor;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.service.MetaService;
import com.garrorix.highgarden.util.DeviceInfo;

import javax.inject.Inject;

import rx.Observable;

public class ReportDeviceTask extends SubscriberTask<ApiResult> {
  @Inject MetaService metaService ;

  @Inject DeviceInfo deviceInfo;
  @Inject SharedPreferences preferences;

  private final DataEntityProcessor processor;

  public ReportDeviceTask(DataEntityProcessor processor) {
    this.processor = Preconditions.checkNotNull(processor);
    // inject runs inside the constructor and fills the @Inject fields through
    // ReportDeviceTaskInjector.
    processor.inject(this);
  }

  @Override public void onStart() {

  }

  @Override public void onSuccess(ApiResult apiResult) {
    // A false result leaves the tag as it was, and onError only logs, so neither path marks the
    // device as reported.
    if (apiResult.success()) {
      preferences.edit().putBoolean("is_report_tag", true).apply();
    }
  }

  @Override public void onError(Throwable e) {
    timber.log.Timber.e(e, "error ReportDeviceTask");
  }

  @Override public Observable<ApiResult> createObservable() {
    // The four values are read when the observable is built and are passed as model, device id,
    // MAC, IMEI.
    return metaService.reportDevice(deviceInfo.getDeviceModel(), deviceInfo.getDeviceId(), deviceInfo.getWifiMacAddress(), deviceInfo.getImei());
  }
}
