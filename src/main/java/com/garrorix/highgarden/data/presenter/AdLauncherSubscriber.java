/*
 * Fetches ad launchers for a city code and the current location, and updates the cache through
 * AdLauncherAction as each list passes. On success it starts DownloadService with a copy of the
 * list. Collaborators come from AdLauncherSubscriberInjector and must be set before
 * createObservable or clearSubscription runs. Errors are only logged, so the cache keeps its
 * previous contents.
 */
package com.garrorix.highgarden.data.presenter;

import android.content.Context;
import android.content.Intent;

import com.garrorix.android.network2.NetworkStatus;
import com.garrorix.android.task.SubscriberTask;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.location.LocationValidator;
import com.garrorix.highgarden.data.api.model.AdLauncher;
import com.garrorix.highgarden.data.api.service.MetaService;
import com.garrorix.highgarden.service.DownloadService;
import com.garrorix.highgarden.ui.ad.AdCache;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * metaService, adCache, networkStatus and locationSource are package-private and set by
 * AdLauncherSubscriberInjector.
 */
public class AdLauncherSubscriber extends SubscriberTask<List<AdLauncher>> {

  MetaService metaService;
  AdCache adCache;
  NetworkStatus networkStatus;
  LocationSource locationSource;

  private Context context;
  private String cityCode;

  public AdLauncherSubscriber(Context context, String cityCode) {
    this.context = context;
    this.cityCode = cityCode;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(List<AdLauncher> adLauncherList) {

    // A null or empty result starts no download; AdLauncherAction has already cleared the cache
    // for it.
    if (!CollectionUtils.isNullOrEmpty(adLauncherList)) {
      // The list is copied because putParcelableArrayListExtra takes an ArrayList.
      ArrayList<AdLauncher> arrayList = CollectionUtils.newArrayList();
      arrayList.addAll(adLauncherList);
      // start download
      Intent intent = new Intent(context, DownloadService.class);
      intent.setAction("com.garrorix.highgarden.action.ACTION_DOWNLOAD_AD_LAUNCHERS");
      intent.putParcelableArrayListExtra("extra_adlaunchers", arrayList);
      context.startService(intent);
    }
  }

  @Override
  public void onError(Throwable throwable) {
    timber.log.Timber.e(throwable, "fetch launcher list failed");
  }

  // override clear subscription
  @Override protected void clearSubscription() {
    // adCache is disposed only after the base cleanup has run.
    super.clearSubscription();
    adCache.dispose();
  }

  @Override
  public Observable<List<AdLauncher>> createObservable() {
      // The location is read when the observable is built, not when it is subscribed.
      CityLocation location = locationSource.getLocation();
      // An invalid location is sent as a null cityId, and cityCode is passed either way.
      Integer cityId = LocationValidator.isValid(location) ? Integer.valueOf(location.getCityId()) : null;
    // doOnNext runs the cache update on each list before passing the list downstream.
    return metaService.list(cityCode, cityId).doOnNext(AdLauncherAction.create(this));
  }
}
