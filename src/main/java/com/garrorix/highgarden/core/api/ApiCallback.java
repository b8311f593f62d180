/*
 * Adapts a response-aware Rx subscriber into a SubscriberTask whose subclasses get one callback
 * per outcome. Values go through onSuccess to onResult. Client-error and server-error responses
 * have their error body converted with the subclass's Retrofit into an ApiError. Network failures
 * and failed conversions go to onIoException, and anything else goes to onFailure.
 */
package com.garrorix.highgarden.core.api;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.ResponseSubscriber;
import com.garrorix.android.network.http.error.ApiErrorConverter;
import com.garrorix.android.task.SubscriberTask;

import rx.Subscriber;

import timber.log.Timber;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * ApiCallback 用于接收来自 rxjava 的成功事件或失败事件
 * 提供了更细粒度的异常回调
 */
public abstract class ApiCallback<T> extends SubscriberTask<T> {

  @Override
  protected Subscriber<T> createSubscriber() {
    return new ResponseSubscriber<T>() {

      @Override
      public void accept(T t) {
        ApiCallback.this.onSuccess(t);
      }

      @Override
      public void onHttpClientError(Response<?> response) {
        try {
          // If reading or converting the error body throws IOException, onIoException is called
          // instead of onBusinessError, so an HTTP error response can surface as an I/O failure.
          ApiError error = ApiErrorConverter.convert(getRetrofit(), response.errorBody());
          ApiCallback.this.onBusinessError(response, error);
        } catch (IOException e) {
          Timber.e(e, "can't convert ResponseBody to GarrorixApiError");
          ApiCallback.this.onIoException(e);
        }
      }

      @Override
      public void onHttpServerError(Response<?> response) {
        try {
          ApiError error = ApiErrorConverter.convert(getRetrofit(), response.errorBody());
          ApiCallback.this.onServerError(response, error);
        } catch (IOException e) {
          Timber.e(e, "can't convert ResponseBody to GarrorixApiError");
          ApiCallback.this.onIoException(e);
        }
      }

      @Override
      public void onNetworkError(IOException e) {
        ApiCallback.this.onIoException(e);
      }

      @Override
      public void onUnexpectedError(Throwable t) {
        ApiCallback.this.onFailure(t);
      }
    };
  }


  /**
   * Supplies the Retrofit whose converters parse error bodies in both HTTP error branches.
   */
  public abstract Retrofit getRetrofit();

  @Override
  public void onStart() {
  }

  /**
   * Final, so every success is delivered to onResult.
   */
  @Override
  public final void onSuccess(T t) {
    onResult(t);
  }

  public abstract void onResult(T t);

  public abstract void onBusinessError(Response<?> response, ApiError error);

  public abstract void onServerError(Response<?> response, ApiError error);

  public abstract void onIoException(IOException e);

  public abstract void onFailure(Throwable throwable);

  /**
   * Final and empty, so subclasses cannot handle errors here and use the typed callbacks instead.
   */
  @Override
  public final void onError(Throwable throwable) {
    // no-op
  }
}
