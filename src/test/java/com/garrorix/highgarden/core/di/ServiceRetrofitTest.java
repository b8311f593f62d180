/*
 * Builds the app's Retrofit with ServiceModule.createRetrofit, taking its arguments from the same
 * providers the Dagger component uses: the production API URL, a Gson with
 * ApiGsonTypeAdapterFactory, the app's interceptors, and the converter and call-adapter factories
 * from RetrofitFactories. Services made on it are then called against a BackendStandIn started
 * from its default data directory. setUp starts the backend and installs its JVM settings before
 * building the Retrofit, and tearDown shuts the backend down after each test. Each call blocks on
 * its observable through toBlocking().single().
 */
package com.garrorix.highgarden.core.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.garrorix.android.core.RequestInterceptor;
import com.garrorix.android.network.ServerConfig;
import com.garrorix.android.network.interceptor.AuthInterceptor;
import com.garrorix.android.session.SessionInterceptor;
import com.garrorix.backend.BackendStandIn;
import com.garrorix.highgarden.data.api.model.ApiGsonTypeAdapterFactory;
import com.garrorix.highgarden.data.api.model.GarrorixCity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's services on the Retrofit that ServiceModule builds (its provider methods called as the
 * Dagger component calls them), answered by the backend stand-in with the shipped data.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRetrofitTest {

  private BackendStandIn backend;
  private Retrofit retrofit;

  @Before public void setUp() throws Exception {
    backend = BackendStandIn.start(new File(BackendStandIn.DEFAULT_DATA_DIR));
    backend.installJvmSettings();
    Gson gson = new GsonBuilder().registerTypeAdapterFactory(ApiGsonTypeAdapterFactory.create()).create();
    // The AuthInterceptor gets a supplier that always returns null.
    retrofit = ServiceModule.createRetrofit(
        new ServiceModule().provideApiUrl(ServerConfig.Environment.PRODUCTION), Dns.SYSTEM,
        new OkHttpClient(), gson, new RequestInterceptor(), new SessionInterceptor(),
        AuthInterceptor.create(() -> null),
        RetrofitFactories.getConverterFactories(RuntimeEnvironment.application, gson),
        RetrofitFactories.getRxCallAdapterFactories());
  }

  @After public void tearDown() throws Exception {
    backend.shutdown();
  }

  @Test public void cityListParsesIntoTheAppModel() {
    // The test blocks for the one list the city-list call emits. It prints the backend log and
    // every parsed city before the asserts, so a failing run shows what was requested and read.
    List<GarrorixCity> cities = ServiceModule.provideMetaService(retrofit).getCityList().toBlocking().single();
    backend.log().forEach(System.out::println);
    for (GarrorixCity city : cities) {
      System.out.println("city " + city.getCityId() + " " + city.getCityName());
    }
    assertEquals(2, cities.size());
    assertEquals(1, cities.get(0).getCityId());
    assertEquals("北京", cities.get(1).getCityName());
  }

  /**
   * This test only compares the two provided URLs, and it makes no request.
   */
  @Test public void testingEnvironmentDoesNotTargetTheReleaseServer() {
    assertNotEquals(new ServiceModule().provideApiUrl(ServerConfig.Environment.PRODUCTION),
        new ServiceModule().provideApiUrl(ServerConfig.Environment.TESTING));
  }

  @Test public void configServiceReadsTheServicePhone() {
    // servicePhoneNumber emits a map of strings, and the value under the service_phone key is
    // checked.
    Map<String, String> phone = ServiceModule.provideConfigService(retrofit).servicePhoneNumber().toBlocking().single();
    assertEquals("400-000-0000", phone.get("service_phone"));
  }
}
