/*
 * Sends a confirm-receipt request for one item of one order and reports the outcome to an
 * OrderActionListener. The base ApiCallback gets the request from createObservable and the
 * Retrofit instance from getRetrofit, and the outcome comes back through onResult or one of the
 * error hooks. Only a successful result with a listener present reaches onReceiptConfirmed, which
 * gets the same order and item ids the callback was built with. Server errors are logged and the
 * other hooks do nothing.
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

public class ConfirmReceiptCallback extends ApiCallback<ApiResult> {

  private final OrderService orderService;
  private final Retrofit retrofit;
  private final long orderId;
  private final long itemId;
  private final OrderActionListener listener;

  public ConfirmReceiptCallback(OrderService orderService, Retrofit retrofit, long orderId, long itemId, OrderActionListener listener) {
    this.orderService = orderService;
    this.retrofit = retrofit;
    this.orderId = orderId;
    this.itemId = itemId;
    this.listener = listener;
  }

  @Override
  public Observable<ApiResult> createObservable() {
    return orderService.confirmReceipt(orderId, itemId, true);
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofit;
  }

  @Override
  public void onResult(ApiResult result) {
    // A false success and a null listener both take the else branch, so the same log line covers
    // both cases.
    if (result.success() && listener != null) {
      listener.onReceiptConfirmed(orderId, itemId);
    } else {
      Timber.e("confirm receipt event");
    }
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onServerError(Response response, ApiError errorBody) {
    // errorBody is dereferenced here, so a null error body throws instead of logging.
    Timber.e("confirm receipt event %s, %s", errorBody.getErrorCode(), errorBody.getErrorMsg());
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

}
