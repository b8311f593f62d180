/*
 * Adds a product to the cart through CartService, optionally holding the response back. Success is
 * announced on the Otto bus with CartAddedEvent, and failures go to an ApiErrorHandler built for
 * the given error context.
 */
package com.garrorix.highgarden.data.presenter;

import com.garrorix.android.network.http.error.ApiErrorHandler;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.task.SubscriberTask;
import com.garrorix.highgarden.data.api.model.cart.CartResponse;
import com.garrorix.highgarden.data.api.model.cart.CartService;

import rx.Observable;

import java.util.concurrent.TimeUnit;

public class AddToCartSubscriber extends SubscriberTask<CartResponse> {

  private final ErrorHandler.ErrorContext errorContext;

  private final com.squareup.otto.Bus bus;
  private final CartService cartService;
  private final long productId;
  private final int quantity;
  private final boolean delayed;
  /**
   * Passed unchanged as the third argument of cartService.add.
   */
  private final String source;

  /**
   * productId is what goes to cartService.add and what CartAddedEvent carries.
   */
  public AddToCartSubscriber(ErrorHandler.ErrorContext context, com.squareup.otto.Bus bus, CartService cartService,
      long productId, int quantity, boolean delayed, String source) {
    this.errorContext = context;
    this.bus = bus;
    this.cartService = cartService;
    this.productId = productId;
    this.quantity = quantity;
    this.delayed = delayed;
    this.source = source;
  }

  @Override
  public Observable<CartResponse> createObservable() {
    // With delayed true, each emitted response is held 300 ms before reaching the subscriber; with
    // false, the delay is 0 ms.
    return cartService.add(productId, quantity, source).delay(delayed ? 300L : 0L, TimeUnit.MILLISECONDS);
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onSuccess(CartResponse cartResponse) {
    bus.post(new CartAddedEvent(productId));
  }

  @Override
  public void onError(Throwable throwable) {
    timber.log.Timber.e(throwable, "add %d to cart failed", Long.valueOf(productId));
    // A new handler is built from the stored errorContext for every failure.
    ApiErrorHandler.newBuilder(errorContext).build().handleError(throwable);
  }

  /**
   * Posted only from onSuccess. It carries the product id but not the quantity or source.
   */
  public static class CartAddedEvent {
    public final long productId;

    public CartAddedEvent(long productId) {
      this.productId = productId;
    }
  }
}
