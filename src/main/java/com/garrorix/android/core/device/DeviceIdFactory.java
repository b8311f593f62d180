/*
 * Builds a DeviceIdProvider. create() returns a builder that collects a required disk cache and an
 * optional OkHttpClient. build() then wires a private SharedPreferences file, a remote fetcher
 * aimed at a fixed endpoint and a random UUID source into a DeviceIdManager.
 */
package com.garrorix.android.core.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.common.util.Preconditions;

import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class DeviceIdFactory {

  public static DeviceIdBuilder create(
      Context context) {
    return new DeviceIdBuilder(Preconditions.checkNotNull(context));
  }

  private static class RandomUuidSource implements DeviceIdManager.UuidSource {

    @Override
    public String generateUuid() {
      // Produces a random UUID in its hyphenated string form. It is used only when no id is stored
      // yet.
      return UUID.randomUUID().toString();
    }
  }

  public static final class DeviceIdBuilder {

    private final Context context;
    private CacheProvider diskCache;
    private OkHttpClient httpClient;

    private DeviceIdBuilder(
        Context context) {
      this.context = context;
    }

    /**
     * Set an optional {@link OkHttpClient} for request deviceId from remote.
     */
    public DeviceIdBuilder setHttpClient(OkHttpClient httpClient) {
      // When this is not set, RemoteDeviceIdFetcher builds its own client; the 5-second timeouts
      // apply either way.
      this.httpClient = Preconditions.checkNotNull(httpClient);
      return this;
    }

    /**
     * Set an disk cache provider, this is required.
     */
    public DeviceIdBuilder setDiskCache(CacheProvider diskCache) {
      this.diskCache = Preconditions.checkNotNull(diskCache);
      return this;
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public DeviceIdProvider build() {
      // Throws NullPointerException with this message if setDiskCache was never called. The cache
      // supplies the older id that DeviceIdManager copies into preferences.
      Preconditions.checkNotNull(diskCache, "DiskCacheProvider not set");

      // The file name is the package name plus ".UUID". It holds the id and the report state.
      SharedPreferences sp =
          context.getSharedPreferences(context.getPackageName() + ".UUID", Context.MODE_PRIVATE);

      DeviceIdManager.RemoteIdFetcher remoteIdFetcher = new RemoteDeviceIdFetcher(context, httpClient,
          HttpUrl.parse("https://open.studio.example/device/device_info.json"));

      DeviceIdManager.UuidSource uuidSource = new RandomUuidSource();
      return new DeviceIdManager(uuidSource, sp, remoteIdFetcher, diskCache);
    }
  }
}
