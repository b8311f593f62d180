/*
 * Rx success callback that pairs each emitted result with the product list captured by create and
 * passes both to CartPresenter.onUpdateResult.
 */
package com.garrorix.highgarden.ui.cart;

import com.garrorix.highgarden.data.api.model.ApiResult;

import java.util.List;

final class ApiResultConsumer implements rx.functions.Action1 {
  private final CartPresenter presenter;
  private final List products;

  private ApiResultConsumer(CartPresenter presenter, List products) {
    this.presenter = presenter;
    this.products = products;
  }

  public static rx.functions.Action1 create(CartPresenter presenter, List products) {
    return new ApiResultConsumer(presenter, products);
  }

  @Override
  public void call(Object apiResult) {
    // The cast throws ClassCastException if the stream emits anything other than an ApiResult.
    presenter.onUpdateResult(products, (ApiResult) apiResult);
  }
}
