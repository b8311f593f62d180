/*
 * RxJava subscriber that forwards each value to accept and sorts failures into four overridable
 * hooks. The hooks are no-ops by default, so subclasses override only what they need.
 */
package com.garrorix.android.network.http;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

public abstract class ResponseSubscriber<T> extends Subscriber<T> implements ResultCallback<T> {

  @Override
  public void onCompleted() {
    // NO-OP
  }

  @Override
  public void onError(Throwable e) {
    // Status 400-499 goes to onHttpClientError and 500-599 to onHttpServerError; any other code,
    // such as 302, is wrapped in a RuntimeException and reported as unexpected.
    if (e instanceof HttpException) {
      Response<?> response = ((HttpException) e).response();
      int code = response.code();
      if (code >= 400 && code < 500) {
        onHttpClientError(response);
      } else if (code >= 500 && code < 600) {
        onHttpServerError(response);
      } else {
        onUnexpectedError(new RuntimeException("Unexpected response " + response));
      }
    } else if (e instanceof IOException) {
      onNetworkError((IOException) e);
    } else {
      onUnexpectedError(e);
    }
  }

  @Override
  public void onNext(T t) {
    accept(t);
  }

  public void onHttpClientError(Response<?> response) {
    // NO-OP
  }

  public void onHttpServerError(Response<?> response) {
    // NO-OP
  }

  public void onNetworkError(IOException e) {
    // NO-OP
  }

  public void onUnexpectedError(Throwable e) {
    // NO-OP
  }
}
