/*
 * Compares the server's last address update time with the one saved by the previous run. When the
 * server's time is newer, it sets the "address_is_need_update" flag, which this class never
 * clears.
 */
package com.garrorix.highgarden.data.presenter;

import android.content.SharedPreferences;

import com.garrorix.android.task.SubscriberTask;
import com.garrorix.highgarden.data.api.model.AddressLastUpdateResult;
import com.garrorix.highgarden.data.api.service.AddressService;

import javax.inject.Inject;

import rx.Observable;

public class AddressSyncTask extends SubscriberTask<AddressLastUpdateResult> {
  @Inject AddressService addressService;
  @Inject SharedPreferences preferences;

  @Override public void onStart() {

  }

  @Override public Observable<AddressLastUpdateResult> createObservable() {
    return addressService.getLastUpdateTime();
  }

  @Override public void onError(Throwable e) {
    timber.log.Timber.e(e, "sync address failed");
  }

  @Override public void onSuccess(AddressLastUpdateResult result) {
    // This is 0 when nothing is saved, so the first positive server time always sets the flag.
    long tag = preferences.getLong("address_last_update_tag", 0L);
    if (result.getUpdateTime() > tag) {
      preferences.edit().putBoolean("address_is_need_update", true).apply();
    }
    // Written whatever the comparison gave: with 150 stored and a server time of 90, it stores 90
    // and leaves the flag untouched.
    preferences.edit().putLong("address_last_update_tag", result.getUpdateTime()).apply();
  }
}
