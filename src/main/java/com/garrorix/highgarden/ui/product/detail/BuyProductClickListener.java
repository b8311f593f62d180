/*
 * Turns a purchase click into a View.OnClickListener. It holds the fragment, purchasable info and
 * product detail captured at creation, and on each click passes them with the clicked view to
 * BuyProductFragment.onPurchaseClicked.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.view.View;

import com.garrorix.highgarden.data.api.model.product.ProductDetail;
import com.garrorix.highgarden.data.api.model.product.restaurnt.PurchasableInfo;

final class BuyProductClickListener implements View.OnClickListener {
  private final BuyProductFragment fragment;
  private final PurchasableInfo purchasableInfo;
  private final ProductDetail productDetail;

  /**
   * The constructor is private, so create is the only way to get an instance, and create returns
   * it typed as the plain listener interface.
   */
  private BuyProductClickListener(BuyProductFragment fragment,
                                  PurchasableInfo purchasableInfo,
                                  ProductDetail productDetail) {
    this.fragment = fragment;
    this.purchasableInfo = purchasableInfo;
    this.productDetail = productDetail;
  }

  public static View.OnClickListener create(BuyProductFragment fragment,
                                            PurchasableInfo purchasableInfo,
                                            ProductDetail productDetail) {
    return new BuyProductClickListener(fragment, purchasableInfo, productDetail);
  }

  @Override
  public void onClick(View view) {
    BuyProductFragment.onPurchaseClicked(fragment, purchasableInfo, productDetail, view);
  }
}
