package com.garrorix.highgarden.data.api.service;

import static org.junit.Assert.assertEquals;

import com.garrorix.android.network.http.JsonStringConverterFactory;
import com.garrorix.android.network.interceptor.AuthInterceptor;
import com.garrorix.backend.BackendStandIn;
import com.garrorix.highgarden.data.api.model.GarrorixCity;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's services on a Retrofit built as core.di.ServiceModule.createRetrofit builds it (that
 * module is not in the build yet), answered by the backend stand-in with the shipped data.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRetrofitTest {

  private BackendStandIn backend;
  private Retrofit retrofit;

  @Before public void setUp() throws Exception {
    backend = BackendStandIn.start(new File(BackendStandIn.DEFAULT_DATA_DIR));
    backend.installJvmSettings();
    // ServiceModule: interceptors prepended to the shared client's (its core and session
    // interceptors are not in the build yet), then RetrofitFactories' lists.
    OkHttpClient.Builder client = new OkHttpClient().newBuilder();
    client.interceptors().add(0, AuthInterceptor.create(() -> null));
    retrofit = new Retrofit.Builder()
        .baseUrl(HttpUrl.parse("https://open.backend.example/"))
        .client(client.build())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(JsonStringConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
  }

  @After public void tearDown() throws Exception {
    backend.shutdown();
  }

  @Test public void cityListParsesIntoTheAppModel() {
    List<GarrorixCity> cities = retrofit.create(MetaService.class).getCityList().toBlocking().single();
    assertEquals(2, cities.size());
    assertEquals(1, cities.get(0).getCityId());
    assertEquals("北京", cities.get(1).getCityName());
  }

  @Test public void configServiceReadsTheServicePhone() {
    Map<String, String> phone = retrofit.create(ConfigService.class).servicePhoneNumber().toBlocking().single();
    assertEquals("400-000-0000", phone.get("service_phone"));
  }
}
