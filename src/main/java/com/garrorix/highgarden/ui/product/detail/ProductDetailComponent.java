/*
 * Declares the injection entry points for the product detail screen, with one inject overload per
 * target class. Overloads are chosen by the argument's compile-time type, so each class listed
 * here must be passed as that exact type or a subtype that does not make the call ambiguous. A
 * component is obtained through the nested Builder, which takes a ProductDetailModule and then
 * builds.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.highgarden.ui.product.detail.adapter.ProductAttributeEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductCommentEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressGiftBoxEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressLightEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressRateEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressRecommendEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressTipsEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductPromotionEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductShopInfoEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductShopLightSpotEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductShopMenuEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductShopMerchantEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductShopRecommendEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductShopTipsEntityAdapter;
import com.garrorix.highgarden.ui.shop.widget.ShopInfoView;

public interface ProductDetailComponent {

  void inject(BuyProductFragment buyProductFragment);

  void inject(ProductDetailAdapter productDetailAdapter);

  void inject(ProductPassDialogFragment productPassDialogFragment);

  void inject(NotesViewContainer notesViewContainer);

  void inject(HeaderImagesView headerImagesView);

  /**
   * Each entity adapter from the adapter subpackage needs its own overload, so a new adapter class
   * needs a new line here before it can be injected through this component.
   */
  void inject(ProductAttributeEntityAdapter productAttributeEntityAdapter);

  void inject(ProductExpressGiftBoxEntityAdapter productExpressGiftBoxEntityAdapter);

  void inject(ProductExpressLightEntityAdapter productExpressLightEntityAdapter);

  void inject(ProductExpressRateEntityAdapter productExpressRateEntityAdapter);

  void inject(ProductExpressRecommendEntityAdapter productExpressRecommendEntityAdapter);

  void inject(ProductExpressTipsEntityAdapter productExpressTipsEntityAdapter);

  void inject(ProductShopInfoEntityAdapter productShopInfoEntityAdapter);

  void inject(ProductShopLightSpotEntityAdapter productShopLightSpotEntityAdapter);

  void inject(ProductShopMenuEntityAdapter ProductShopMenuEntityAdapter);

  void inject(ProductShopMerchantEntityAdapter ProductShopMerchantEntityAdapter);

  void inject(ProductShopRecommendEntityAdapter ProductShopRecommendEntityAdapter);

  void inject(ProductShopTipsEntityAdapter ProductShopTipsEntityAdapter);

  void inject(ProductCommentEntityAdapter ProductCommentEntityAdapter);

  void inject(ProductPromotionEntityAdapter ProductPromotionEntityAdapter);

  void inject(FlashBuyCountDownView flashBuyCountDownView);

  /**
   * The only overload with a result: it returns a ProductDetailActivity, while every other inject
   * method returns void.
   */
  ProductDetailActivity inject(ProductDetailActivity productDetailActivity);

  /**
   * ShopInfoView comes from the shop widget package, yet its injection is declared on this
   * component alongside the product detail targets.
   */
  void inject(ShopInfoView shopInfoView);

  void inject(SubProductSelectorLayout subProductSelectorLayout);

  /**
   * setModule returns the builder so it can be chained into build(), which produces the component.
   */
  interface Builder {
    Builder setModule(ProductDetailModule module);

    ProductDetailComponent build();
  }
}
