/*
 * Requests gift box details for a product and shows the outcome on a GiftBoxView. loadGiftBox
 * passes the ProductService call to the inherited execute. The overridden onResult puts a loaded
 * gift box on the view, and onError keeps the base handling before showing the load error.
 */
package com.garrorix.highgarden.ui.product.gift;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.product.ProductGiftBox;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class GiftBoxPresenter extends BasePresenter<GiftBoxView, ProductGiftBox> {
  private final ProductService productService;

  GiftBoxPresenter(ErrorHandler.ErrorContext requestHelper, ProductService productService, Context context) {
    super(requestHelper, context);
    this.productService = productService;
  }

  void loadGiftBox(long productId) {
    execute(productService.productGiftBoxDetail(productId));
  }

  @Override
  public void onResult(ProductGiftBox productGiftBox) {
    getView().showGiftBox(productGiftBox);
  }

  @Override
  protected void onError(Throwable throwable) {
    super.onError(throwable);
    getView().showLoadError();
  }
}
