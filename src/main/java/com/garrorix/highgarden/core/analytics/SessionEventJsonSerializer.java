/*
 * Builds the upload body for a batch of session events as a JSON array with one object per
 * non-null event. Each object combines the event's own fields and metaData with the device ids and
 * the selected tab, which are read at serialization time rather than when the event was recorded.
 * Location, city, user and extra properties are added only when they pass their checks.
 */
package com.garrorix.highgarden.core.analytics;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.TabSelectionStore;
import com.garrorix.highgarden.util.DeviceInfo;
import timber.log.Timber;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class SessionEventJsonSerializer implements AnalyticsHost.EventSerializer {

  /**
   * Formats in the device's default time zone, and the output carries no zone offset.
   */
  private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  private final DeviceIdProvider deviceInfo;
  private final DeviceInfo mixedDeviceInfo;
  private TabSelectionStore cityStore;

  SessionEventJsonSerializer(TabSelectionStore cityStore, DeviceInfo mixedDeviceInfo, DeviceIdProvider deviceInfo) {
    this.cityStore = cityStore;
    this.mixedDeviceInfo = mixedDeviceInfo;
    this.deviceInfo = deviceInfo;
  }

  @Override
  public String serialize(List<SessionEvent> batch) {
    // A null batch fails here instead of producing an empty body.
    Preconditions.checkNotNull(batch);
    JsonArray downstream = new JsonArray();
    int eventCount = batch.size();
    for (int i = 0; i < eventCount; i++) {
      SessionEvent event = batch.get(i);
      if (event != null) {
        downstream.add(toJsonObject(event));
      } else {
        Timber.d("event at position: %d is null", i);
      }
    }

    // Returns an empty string rather than "[]" when nothing was added; for example, a batch of two
    // nulls gives "".
    return downstream.size() == 0 ? "" : downstream.toString();
  }

  private JsonElement toJsonObject(SessionEvent sessionEvent) {
    JsonObject root = new JsonObject();

    root.addProperty("action", sessionEvent.action);
    root.addProperty("session", sessionEvent.sessionId);
    root.addProperty("version", sessionEvent.metaData.version);
    root.addProperty("timestamp", DATE_FORMAT.format(new Date(sessionEvent.timestamp)));
    // Both device ids are fetched again for every event in the batch.
    root.addProperty("device", deviceInfo.getDeviceId());
    root.addProperty("mixed_device", mixedDeviceInfo.getDeviceId());
    root.addProperty("os", sessionEvent.metaData.os);
    root.addProperty("os_version", sessionEvent.metaData.osVersion);
    root.addProperty("channel", sessionEvent.metaData.channel);
    root.addProperty("model", sessionEvent.metaData.model);
    root.addProperty("brand", sessionEvent.metaData.brand);
    root.addProperty("backend", sessionEvent.metaData.backend);
    root.addProperty("android_api_level", sessionEvent.metaData.apiLevel);
    // Uses the tab selected now, not the one selected when the event was recorded.
    root.addProperty("tab", cityStore.getSelectedTabName());

    // Out-of-range or NaN latitudes are omitted; 0.0 passes and is sent.
    if (!(sessionEvent.latitude < -90 || sessionEvent.latitude > 90 ||
        Double.isNaN(sessionEvent.latitude))) {
      root.addProperty("latitude", sessionEvent.latitude);
    }

    if (!(sessionEvent.longitude < -180 || sessionEvent.longitude > 180 ||
        Double.isNaN(sessionEvent.longitude))) {
      root.addProperty("longitude", sessionEvent.longitude);
    }

    // City is sent only for a positive networkType and a non-empty label that is not the fixed
    // placeholder literal.
    if (sessionEvent.networkType > 0 && !StringUtils.isEmpty(sessionEvent.label)
        && !TextUtils.equals(sessionEvent.label, "选择城市")) {
      root.addProperty("city", sessionEvent.label);
    }
    if (sessionEvent.cityId > 0) {
      root.addProperty("city_channel", sessionEvent.cityId);
    }

    if (sessionEvent.userId > 0) {
      root.addProperty("user_id", sessionEvent.userId);
    }

    // Later properties with the same name replace earlier ones, because JsonObject.add overwrites
    // existing keys.
    if (!CollectionUtils.isNullOrEmpty(sessionEvent.properties)) {
      JsonObject params = new JsonObject();
      for (Property property : sessionEvent.properties) {
        params.add(property.name, property.value);
      }
      root.add("ext", params);
    }
    return root;
  }
}
