/*
 * Checks how the subscriber from ApiCallback.createSubscriber routes an HTTP error to the
 * callback's hooks. Each test builds an anonymous ApiCallback whose hooks record their calls in a
 * list. It then passes an HttpException made with Response.error straight to onError and compares
 * the list. No request is made, since createObservable returns an empty observable. The callback's
 * Retrofit carries a Gson converter, and the tests expect a JSON error body to yield an ApiError
 * with its error_msg, while an HTML body ends in onIoException.
 */
package com.garrorix.highgarden.core.api;

import static org.junit.Assert.assertEquals;

import com.garrorix.android.network.http.ApiError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The error hooks of ApiCallback as an API answer with an error status reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {

  /**
   * A 4xx status is expected to reach onBusinessError and a 5xx status onServerError, each with
   * the message read from the JSON body's error_msg.
   */
  @Test public void clientErrorsAreBusinessErrorsAndServerErrorsServerErrors() {
    final List<String> calls = new ArrayList<>();
    ApiCallback<String> callback = new ApiCallback<String>() {
      @Override public Observable<String> createObservable() { return Observable.empty(); }
      @Override public Retrofit getRetrofit() {
        return new Retrofit.Builder().baseUrl("https://open.backend.example/")
            .addConverterFactory(GsonConverterFactory.create()).build();
      }
      @Override public void onResult(String s) { }
      @Override public void onBusinessError(Response<?> response, ApiError error) {
        calls.add("business " + response.code() + " " + error.getErrorMsg());
      }
      @Override public void onServerError(Response<?> response, ApiError error) {
        calls.add("server " + response.code() + " " + error.getErrorMsg());
      }
      @Override public void onIoException(IOException e) { }
      @Override public void onFailure(Throwable throwable) { }
    };
    // A new subscriber is made for each status code, and the loop order, 404 then 500, is the
    // order the recorded list is compared in.
    for (int code : new int[] {404, 500}) {
      Subscriber<String> subscriber = callback.createSubscriber();
      subscriber.onError(new HttpException(Response.error(code, ResponseBody.create(
          MediaType.parse("application/json"), "{\"error_code\":1,\"error_msg\":\"failed\"}"))));
    }
    assertEquals(Arrays.asList("business 404 failed", "server 500 failed"), calls);
  }

  /**
   * An HTML body does not read as the JSON error, so both the client status and the server status
   * are expected to end in onIoException, and neither error hook nor onFailure is expected to run.
   */
  @Test public void errorBodiesThatCannotBeReadEndInTheIoHook() {
    final List<String> calls = new ArrayList<>();
    ApiCallback<String> callback = new ApiCallback<String>() {
      @Override public Observable<String> createObservable() { return Observable.empty(); }
      @Override public Retrofit getRetrofit() {
        return new Retrofit.Builder().baseUrl("https://open.backend.example/")
            .addConverterFactory(GsonConverterFactory.create()).build();
      }
      @Override public void onResult(String s) { }
      @Override public void onBusinessError(Response<?> response, ApiError error) { calls.add("business"); }
      @Override public void onServerError(Response<?> response, ApiError error) { calls.add("server"); }
      @Override public void onIoException(IOException e) { calls.add("io"); }
      @Override public void onFailure(Throwable throwable) { calls.add("failure"); }
    };
    for (int code : new int[] {404, 502}) {
      callback.createSubscriber().onError(new HttpException(Response.error(code, ResponseBody.create(
          MediaType.parse("text/html"), "<html><body>Bad Gateway</body></html>"))));
    }
    assertEquals(Arrays.asList("io", "io"), calls);
  }
}
