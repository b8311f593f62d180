/*
 * Contract for reading the install's device id and for being told when a server assigns a
 * different one.
 */
package com.garrorix.android.core.device;

import com.garrorix.android.common.util.Optional;

public interface DeviceIdProvider {

  @Deprecated
  boolean hasDeviceId();

  @Deprecated
  Optional<String> getDeviceIdOptional();

  String getDeviceId();

  void setListener(DeviceIdListener listener);

  interface DeviceIdListener {

    /**
     * initialId is the id that was reported; newId is the server's replacement, which is already
     * stored.
     */
    void onDeviceIdChanged(String initialId, String newId);
  }
}
