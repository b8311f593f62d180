/*
 * Static factory methods for the network and analytics layer. A SessionTracker, built from device,
 * channel, location, session and city data, is wrapped by createAnalyticsTracker into the
 * ApiContext.Tracker that createApiContext takes with the HTTP client, environment and device-ID
 * provider. createTitan derives its own client from a base OkHttpClient, adds three interceptors
 * to it, and hands it to the Titan builder with the environment and the persistent cache.
 * createEventTracker needs only a location source.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.api.ApiInterceptor;
import com.garrorix.android.core.RequestInterceptor;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.network.ServerConfig;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.network.interceptor.AuthInterceptor;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.util.ChannelNameProvider;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.EventTracker;

import okhttp3.OkHttpClient;

public class NetworkModuleProviders {

  static EventTracker createEventTracker(LocationSource location) {
    return new EventTracker(location);
  }

  /**
   * The tracker builds each event through the session tracker, which carries the session,
   * location, city and user.
   */
  static ApiContext.Tracker createAnalyticsTracker(SessionTracker sessionTracker) {
    return new AnalyticsTracker(sessionTracker);
  }


  static ApiContext createApiContext(Context context,
                                     OkHttpClient client,
                                     ApiContext.Tracker tracker,
                                     ServerConfig.Environment environment, DeviceIdProvider deviceIdProvider) {
    // The ApiContext constructor takes tracker before client, the reverse of this method's
    // parameter order.
    return new ApiContext(context, tracker, client, environment, deviceIdProvider);
  }

  static SessionTracker createSessionTracker(Context context,
                                               SharedPreferences preferences,
                                               DeviceInfo deviceInfo,
                                               ChannelNameProvider channelProvider,
                                               LocationSource locationSource,
                                               UserSession session,
                                               CityManager manager) {
    // CityManager is this method's last parameter but goes third to the SessionTracker
    // constructor.
    return new SessionTracker(context, preferences, manager, deviceInfo, channelProvider, locationSource, session);
  }


  static Titan createTitan(OkHttpClient client,
                           RequestInterceptor interceptor,
                           ApiInterceptor apiInterceptor,
                           AuthInterceptor authInterceptor,
                           ServerConfig.Environment environment, CacheProvider cacheProvider) {
    // newBuilder starts from the base client's settings. The interceptors added below go only into
    // the client built for Titan, and the base client itself is not changed.
    OkHttpClient.Builder clientBuilder = client.newBuilder();
    // each one is inserted at the front, so the last added runs first
    clientBuilder.interceptors().add(0, interceptor);
    clientBuilder.interceptors().add(0, apiInterceptor);
    clientBuilder.interceptors().add(0, authInterceptor);
    // Titan gets the persistent cache from cacheProvider as its disk cache, and the extended
    // client rather than the one passed in.
    return new Titan.TitanBuilder()
        .setEnvironment(environment)
        .setDiskCache(cacheProvider.getPersistentCache())
        .setClient(clientBuilder.build())
        .build();
  }
}
