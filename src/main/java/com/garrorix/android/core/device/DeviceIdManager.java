/*
 * Keeps one device id per install and reconciles it with a server. getDeviceId returns the stored
 * id, or generates and stores a random one, then may start a background report. A successful
 * report records the time; if the server returns a different id, that id replaces the stored one
 * and the listener is notified. The id lives in SharedPreferences behind IdStorage's memory copy
 * and is seeded at construction from an older disk cache when preferences have none.
 */
package com.garrorix.android.core.device;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garrorix.android.cache.Cache;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.base.storage.prefs.BooleanPreference;
import com.garrorix.android.base.storage.prefs.LongPreference;
import com.garrorix.android.common.util.Optional;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;

import rx.Single;
import rx.Subscription;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * manage device id
 */
class DeviceIdManager implements DeviceIdProvider {

  private final IdStorage storage;
  private final RemoteIdFetcher remoteFetcher;
  private final UuidSource uuidSource;
  private final BooleanPreference reportFlag;
  private final LongPreference lastReportTime;

  /**
   * Holds the current or most recent report. reportIfNeeded checks it so that at most one report
   * runs at a time.
   */
  private Subscription reportSubscription;
  private DeviceIdListener listener;

  DeviceIdManager(
      UuidSource uuidSource,
      SharedPreferences preferences,
      RemoteIdFetcher remoteFetcher,
      CacheProvider diskCache) {
    this.uuidSource = uuidSource;

    Cache<String> uuidCache = Preconditions.checkNotNull(diskCache).getDefaultCache().getTypedCache(String.class);
    // One-time migration that copies the cached id only when preferences lack one, so an existing
    // id is never overwritten; an empty cached value is skipped.
    if (!preferences.contains("com.garrorix.android.UUID") && uuidCache.contains("cached_enjoy_device_uuid")) {
      String cacheUuid = uuidCache.get("cached_enjoy_device_uuid");
      if (!StringUtils.isEmpty(cacheUuid)) {
        preferences.edit().putString("com.garrorix.android.UUID", cacheUuid).apply();
      }
    }

    this.reportFlag = new BooleanPreference(preferences, "com.garrorix.android.UUID.REPORT", false);
    this.lastReportTime = new LongPreference(preferences, "com.garrorix.android.UUID_LAST_REPORT_TIME");
    this.storage = new IdStorage(preferences);

    this.remoteFetcher = Preconditions.checkNotNull(remoteFetcher);
  }

  @Override
  public synchronized String getDeviceId() {
    String cachedId = this.storage.getCachedId();
    if (StringUtils.isEmpty(cachedId)) {
      cachedId = uuidSource.generateUuid();
      this.storage.setCachedId(cachedId);
      log("Generate local device id: %s", cachedId);
    } else {
      log("Get device id from cache: %s", StringUtils.defaultIfEmpty(cachedId, "NULL"));
    }
    // Runs on every call, including the one that generated the id. The caller gets the local id
    // even if a report later replaces it.
    reportIfNeeded(cachedId);
    return cachedId;
  }

  private void reportIfNeeded(String deviceId) {
    long now = System.currentTimeMillis();
    // With no stored time, lastReport equals now, so need is false and only an unset flag can
    // start a report. If a report ran 25 hours ago, need is true because 90000000 ≥ 86400000.
    long lastReport = lastReportTime.isSet() ? lastReportTime.get() : now;
    boolean need = now - lastReport >= 86400000L;
    // Reports when no report has ever succeeded, or when at least a day has passed since the last
    // success.
    if (!reportFlag.get() || need) {
      if (reportSubscription == null || reportSubscription.isUnsubscribed()) {
        log("Report id: %s", deviceId);
        reportDeviceId(deviceId);
      }
    }
  }

  private void reportDeviceId(final String localDeviceId) {
    // The fetch runs on the io scheduler, and marking and updating run on the Android main thread.
    // Errors go to ErrorLogAction and leave the flag unset, so the next getDeviceId tries again.
    reportSubscription = Single
        .fromCallable((Callable<String>) () -> fetchRemoteDeviceId(localDeviceId))
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .doOnSuccess((rx.functions.Action1) remoteId -> markReported((String) remoteId))
        .subscribe((rx.functions.Action1) remoteId -> updateDeviceId(localDeviceId, (String) remoteId), ErrorLogAction.getInstance());
  }

  String fetchRemoteDeviceId(String localDeviceId) throws Exception {
    return remoteFetcher.fetch(localDeviceId);
  }

  void markReported(String remoteId) {
    // An empty result leaves the report state untouched.
    if (!StringUtils.isEmpty(remoteId)) {
      reportFlag.set(true);
      lastReportTime.set(System.currentTimeMillis());
    }
  }

  void updateDeviceId(String initialId, String remoteId) {
    // Compares against the id that was reported, not the currently stored one; an empty or equal
    // remote id changes nothing.
    if (StringUtils.isEmpty(remoteId) || TextUtils.equals(initialId, remoteId)) {
      return;
    }
    this.storage.setCachedId(remoteId);
    log("Device id changed: %s ---> %s", initialId, remoteId);
    // Runs on the main thread because of observeOn. With no listener set, the new id is stored
    // silently.
    if (listener != null) {
      listener.onDeviceIdChanged(initialId, remoteId);
    }
  }

  // Logging is disabled.
  private void log(String format, Object... args) {
  }

  @Override
  @Deprecated
  public Optional<String> getDeviceIdOptional() {
    // Reads without generating, so the result may be absent before the first getDeviceId. It never
    // starts a report.
    return Optional.fromNullable(this.storage.getCachedId());
  }

  @Override
  @Deprecated
  public boolean hasDeviceId() {
    return this.storage.hasCachedId();
  }

  @Override
  public void setListener(DeviceIdListener listener) {
    // Only one listener is kept; a later call replaces it.
    this.listener = Preconditions.checkNotNull(listener, "listener == null");
  }

  /**
   * fetch runs on an io thread, and any thrown exception counts as a failed report.
   */
  interface RemoteIdFetcher {

    String fetch(String localDeviceId) throws IOException;
  }

  interface UuidSource {

    String generateUuid();
  }

  private static class IdStorage {

    private final SharedPreferences preferences;
    /**
     * Memory copy of the stored id; when it is empty, reads go to preferences.
     */
    private volatile String cachedId;

    IdStorage(SharedPreferences preferences) {
      this.preferences = preferences;
    }

    private synchronized String getCachedId() {
      if (!StringUtils.isEmpty(cachedId)) {
        return cachedId;
      } else {
        // The value read from preferences is returned but not kept in cachedId, so each such call
        // reads preferences again.
        return preferences.getString("com.garrorix.android.UUID", cachedId);
      }
    }

    @SuppressLint("infer")
    private synchronized void setCachedId(String cachedId) {
      // An empty or null id clears both memory and preferences, so the next getDeviceId generates
      // a new id.
      if (StringUtils.isEmpty(cachedId)) {
        this.cachedId = null;
        preferences.edit().remove("com.garrorix.android.UUID").apply();
      } else {
        this.cachedId = cachedId;
        preferences.edit().putString("com.garrorix.android.UUID", cachedId).apply();
      }
    }

    private synchronized boolean hasCachedId() {
      // True if either the memory copy or preferences holds a value.
      return !StringUtils.isEmpty(cachedId) || preferences.contains("com.garrorix.android.UUID");
    }
  }
}
