/*
 * Supplies event-tracking properties for one platform name fixed at creation. getProperties calls
 * AccountLoginFragment.getPlatformParams on every request, so the map is built when asked for and
 * is not cached here.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import com.garrorix.highgarden.util.EventTracker;

import java.util.Map;

final class OpenPlatformParamsProvider implements EventTracker.PropertiesSupplier {
  private final String platformName;

  private OpenPlatformParamsProvider(String platformName) {
    this.platformName = platformName;
  }

  public static EventTracker.PropertiesSupplier create(String platformName) {
    return new OpenPlatformParamsProvider(platformName);
  }

  @Override
  public Map getProperties() {
    return AccountLoginFragment.getPlatformParams(platformName);
  }
}
