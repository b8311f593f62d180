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

/**
 * Sends device model, id, Wi-Fi MAC and IMEI to the meta service and records success in
 * preferences.
 */
public class ReportDeviceTask extends SubscriberTask<ApiResult> {
  @Inject MetaService metaService ;

  @Inject DeviceInfo deviceInfo;
  @Inject SharedPreferences preferences;

  private final DataEntityProcessor subscription2;

  public ReportDeviceTask(DataEntityProcessor subscription) {
    this.subscription2 = Preconditions.checkNotNull(subscription);
    // inject runs inside the constructor, before field injection can happen, so the @Inject
    // fields are still null at this call.
    subscription2.inject(this);
  }

  @Override public void onStart() {

  }

  @Override public void onSuccess(ApiResult apiResult) {
    // "is_report_tag" is only ever set to true here. Failures leave it as it was.
    if (apiResult.success()) {
      preferences.edit().putBoolean("is_report_tag", true).apply();
    }
  }

  @Override public void onError(Throwable e) {
    timber.log.Timber.e(e, "error ReportDeviceTask");
  }

  @Override public Observable<ApiResult> createObservable() {
    return metaService.reportDevice(deviceInfo.getDeviceModel(), deviceInfo.getDeviceId(), deviceInfo.getWifiMacAddress(), deviceInfo.getImei());
  }
}
