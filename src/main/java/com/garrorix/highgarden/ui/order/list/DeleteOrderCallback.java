/*
 * Sends a delete request for one order and tells an OrderActionListener when the server reports
 * success. The request is built in createObservable from the order id given at construction, and
 * getRetrofit hands back the Retrofit instance. A successful result with a listener reaches
 * onOrderDeleted, which carries no id. Other results and server errors are logged, and the
 * remaining hooks are empty.
 */
package com.garrorix.highgarden.ui.order.list;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.core.api.ApiCallback;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.service.OrderService;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;
import rx.Observable;
import timber.log.Timber;

public class DeleteOrderCallback extends ApiCallback<ApiResult> {

  private OrderService orderService;
  private OrderActionListener listener;
  private long orderId;
  private Retrofit retrofit;

  public DeleteOrderCallback(long orderId, OrderService orderService, OrderActionListener listener, Retrofit retrofit) {
    this.orderService = orderService;
    this.orderId = orderId;
    this.listener = listener;
    this.retrofit = retrofit;
  }

  @Override
  public Observable<ApiResult> createObservable() {
    return orderService.delete(this.orderId);
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofit;
  }

  @Override
  public void onResult(ApiResult result) {
    // An unsuccessful result and a missing listener both land in the else branch and log the same
    // failure text.
    if (result.success() && listener != null) {
      listener.onOrderDeleted();
    } else {
      Timber.e("del order failed");
    }
  }

  @Override
  public void onServerError(Response response, ApiError errorBody) {
    Timber.e("del order failed %s, %s", errorBody.getErrorCode(), errorBody.getErrorMsg());
  }

  @Override
  public void onBusinessError(Response response, ApiError errorBody) {

  }

  @Override
  public void onIoException(IOException exception) {

  }

  @Override
  public void onFailure(Throwable t) {

  }

  @Override
  public void onStart() {

  }

  @Override
  public void onComplete() {

  }
}
