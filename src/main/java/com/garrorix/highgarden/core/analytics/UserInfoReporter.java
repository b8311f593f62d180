/*
 * Sets up Crashlytics through Fabric on an io thread and, after 10 seconds, attaches diagnostic
 * keys: the located city, the current channel city, the hybrid version, the market channel and the
 * device id, plus user identity when someone is logged in. Until setup has run,
 * Fabric.isInitialized() is false, so CrashReportingTree and ApplicationMonitor skip their
 * Crashlytics calls. Nothing in the delayed action repeats later, so keys reflect the state at
 * that moment only.
 */
package com.garrorix.highgarden.core.analytics;

import android.annotation.SuppressLint;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.location.LocationValidator;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.data.api.model.GarrorixCity;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.util.ChannelNameProvider;
import io.fabric.sdk.android.Fabric;
import rx.Completable;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class UserInfoReporter {

  private final DeviceIdProvider deviceInfo;
  private final UserSession userSession;
  private final CityManager cityStore;
  private final LocationSource locationProvider;
  private final HybridManager hybridInfo;
  private final ChannelNameProvider appMarketInfo;

  /**
   * Runs as the completion action, after setup has succeeded and the delay has elapsed.
   */
  private final Action0 reportingAction = new Action0() {
    @Override
    public void call() {

      // Skips every key when Fabric did not come up.
      if (!Fabric.isInitialized()) {
        return;
      }

      CityLocation cityLocation = locationProvider.getLocation();
      // Location keys are set only for a location that LocationValidator accepts; otherwise they
      // stay unset.
      if (LocationValidator.isValid(cityLocation)) {
        Crashlytics.setInt("city_id", cityLocation.getCityId());
        Crashlytics.setString("city_name", cityLocation.getCityName());
      }

      GarrorixCity garrorixCity = cityStore.getCurrentCity();
      // The current city result is used without a null check.
      Crashlytics.setInt("channel_id", garrorixCity.getCityId());
      Crashlytics.setString("channel_name", garrorixCity.getCityName());

      Crashlytics.setInt("hybrid_version", hybridInfo.readVersion());
      Crashlytics.setString("app_market", appMarketInfo.getChannelName());
      Crashlytics.setString("device_id", deviceInfo.getDeviceId());

      if (userSession.isLoggedIn()) {
        // The identifier comes from the user state, while name and email come from the user
        // object, and null values are sent as empty strings.
        Crashlytics.setUserIdentifier(String.valueOf(userSession.getUserState().getUserId()));

        GarrorixUser garrorixUser = userSession.getUser();
        if (garrorixUser != null) {
          Crashlytics.setUserName(StringUtils.nullToEmpty(garrorixUser.getNickName()));
          Crashlytics.setUserEmail(StringUtils.nullToEmpty(garrorixUser.getEmail()));
        }
      }
    }
  };

  public UserInfoReporter(DeviceIdProvider deviceInfo,
                          UserSession userSession,
                          CityManager cityStore,
                          LocationSource locationProvider,
                          ChannelNameProvider appMarketInfo,
                          HybridManager hybridInfo) {
    this.deviceInfo = deviceInfo;
    this.userSession = userSession;
    this.cityStore = cityStore;
    this.locationProvider = locationProvider;
    this.hybridInfo = hybridInfo;
    this.appMarketInfo = appMarketInfo;
  }

  @SuppressLint("RxLeakedSubscription")
  public void initCrashReporting(Context context) {
    // The setup action runs first; the delay then holds back only the completion, so keys are set
    // about 10 seconds after Fabric starts.
    Completable.fromAction(new CrashKitSetupAction(context))
        .delay(10000L, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .subscribe(reportingAction, RxUtils.errorAction());
  }

  private static class CrashKitSetupAction implements Action0 {

    private final Context context;

    private CrashKitSetupAction(Context context) {
      this.context = context;
    }

    @Override
    public void call() {
      // Builds a kit whose core is explicitly enabled.
      Crashlytics crashlyticsKit = new Crashlytics.Builder()
          .core(new CrashlyticsCore.Builder()
              .disabled(false)
              .build())
          .build();

      // Registers the kit; from here on Fabric.isInitialized() reports true for the guards in this
      // package.
      Fabric.with(context, crashlyticsKit);
    }
  }

}
