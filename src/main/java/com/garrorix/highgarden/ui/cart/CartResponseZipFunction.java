/*
 * Rx Func2 combine step that casts its two inputs to a List and a CartResponse and returns
 * whatever CartPresenter.mergeRecommendProducts builds from them.
 */
package com.garrorix.highgarden.ui.cart;

import com.garrorix.highgarden.data.api.model.cart.CartResponse;

import java.util.List;

final class CartResponseZipFunction implements rx.functions.Func2 {
  private final CartPresenter presenter;

  private CartResponseZipFunction(CartPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Func2 create(CartPresenter presenter) {
    return new CartResponseZipFunction(presenter);
  }

  @Override
  public Object call(Object deletedProducts, Object cartResponse) {
    // Argument order matters: the first source must emit the list and the second the CartResponse,
    // or the casts fail.
    return presenter.mergeRecommendProducts(
        (List) deletedProducts, (CartResponse) cartResponse);
  }
}
