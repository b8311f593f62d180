/*
 * Starts BackendStandIn from its default data folder and installs its JVM settings. It then sends
 * a plain request, a TLS request with a query and a request to a numeric address through a default
 * OkHttpClient, and checks each status, each body and the request log. The backend is shut down in
 * finally even when an assertion fails.
 */
package com.garrorix.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's own OkHttp code reaches the stand-in unchanged once the JVM's settings point at it, in
 * the app's host (Robolectric, whose TLS is Conscrypt's).
 */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {

  @Test public void answersPlainAndTlsRequestsThroughTheJvmProxySettings() throws Exception {
    BackendStandIn backend = BackendStandIn.start(new File(BackendStandIn.DEFAULT_DATA_DIR));
    try {
      backend.installJvmSettings();
      OkHttpClient client = new OkHttpClient();
      for (String url : new String[] {"http://open.backend.example/3/deal/list_channel.json",
          "https://open.backend.example/3/deal/list_channel.json?city_id=1",
          "https://203.107.1.1/YOUR_ACCOUNT_ID/d?host=open.backend.example"}) {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
          // The request to the numeric address must answer 404 with an error_code body, and the
          // other two must answer 200 with city data.
          assertEquals(url, url.contains("203.107.1.1") ? 404 : 200, response.code());
          assertTrue(url, response.body().string().contains(url.contains("203.107.1.1") ? "error_code" : "city_name"));
        }
      }
      List<String> log = backend.log();
      // Each log line gives the method, host and path, then an arrow and the name the request was
      // answered from.
      assertTrue(log.toString(), log.contains("GET open.backend.example /3/deal/list_channel.json -> GET/3/deal/list_channel.json"));
    } finally {
      backend.shutdown();
    }
  }
}
