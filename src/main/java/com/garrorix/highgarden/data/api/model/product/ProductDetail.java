/*
 * Gathers a product's detail page: the style modules from "modules" and the basic product from
 * "basic". The other values are the new-user coupon tip, the recommended simple products, the
 * express-recommend flag and the share message. They carry no key annotation and have Builder
 * setters, so they can be added to a parsed detail through newBuilder or toBuilder.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品详情
 */
public abstract class ProductDetail {

  public static TypeAdapter<ProductDetail> typeAdapter(Gson gson) {
    return new AutoValue_ProductDetail.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_ProductDetail.Builder();
  }

  /**
   * A single list holds modules of different ProductStyleModel subclasses.
   */
  @SerializedName(value = "modules")
  public abstract List<ProductStyleModel> productStyleModels();

  @SerializedName(value = "basic")
  public abstract BasicProduct basicProduct();

  public abstract NewUserTipStyleModel newUserCouponTipModel();

  public abstract List<SimpleProduct> simpleProducts();

  public abstract boolean isExpressRecommend();

  public abstract ProductShareMessage productShareMessage();

  public abstract Builder toBuilder();

  /**
   * Returns a builder seeded from detail, like detail.toBuilder().
   */
  public static Builder newBuilder(ProductDetail detail) {
    return new $AutoValue_ProductDetail.Builder(detail);
  }

  public abstract static class Builder {

    public abstract Builder productStyleModels(List<ProductStyleModel> productStyleModels);

    public abstract Builder basicProduct(BasicProduct basicProduct);

    public abstract Builder newUserCouponTipModel(NewUserTipStyleModel newUserStyleModel);

    public abstract Builder simpleProducts(List<SimpleProduct> simpleProducts);

    public abstract Builder isExpressRecommend(boolean isExpressRecommend);

    public abstract Builder productShareMessage(ProductShareMessage productShareMessage);

    public abstract ProductDetail build();
  }
}
