/*
 * Describes a product's basic information as an immutable model whose getters carry the JSON key
 * names used for each field. typeAdapter supplies the Gson adapter for parsing. newBuilder or
 * toBuilder give a Builder seeded from an existing product, so chosen fields can be changed and a
 * new instance built. Two values, the new-user tip model and the share message, carry no key
 * annotation and can be set through the Builder.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.product.restaurnt.PurchasableInfo;

import java.util.List;

/**
 * 商品基础信息
 */
public abstract class BasicProduct {

  /**
   * Gson uses this adapter to read and write the fields under the keys named on the getters.
   */
  public static TypeAdapter<BasicProduct> typeAdapter(Gson gson) {
    return new AutoValue_BasicProduct.GsonTypeAdapter(gson);
  }

  /**
   * Returns a builder seeded from initProduct, as an alternative to calling toBuilder on that
   * product.
   */
  public static Builder newBuilder(BasicProduct initProduct) {
    return new $AutoValue_BasicProduct.Builder(initProduct);
  }

  @SerializedName(value = "product_id")
  public abstract long productId();

  @SerializedName(value = "name")
  public abstract String productName();

  @SerializedName(value = "short_name")
  public abstract String productShortName();

  @SerializedName(value = "show_entity_name")
  public abstract String showEntityName();

  @SerializedName(value = "sub_product_id")
  public abstract long subProductId();

  @SerializedName(value = "description")
  public abstract String description();

  @SerializedName(value = "price")
  public abstract int price();

  @SerializedName(value = "origin_price")
  public abstract int originPrice();

  @SerializedName(value = "rate")
  public abstract float rate();

  @SerializedName(value = "spec")
  public abstract String spec();

  @SerializedName(value = "min_count_per_order")
  public abstract int minCountPerOrder();

  @SerializedName(value = "left_count")
  public abstract int leftCount();

  @SerializedName(value = "tags")
  public abstract List<String> tags();

  @SerializedName(value = "is_flash")
  public abstract boolean isFlash();

  @SerializedName(value = "is_favorite")
  public abstract boolean isFavorite();

  @SerializedName(value = "sell_state")
  public abstract SellState sellState();

  @SerializedName(value = "product_type")
  public abstract ProductType productType();

  @SerializedName(value = "product_video")
  public abstract String productVideo();

  @SerializedName(value = "product_images")
  public abstract List<ProductImage> productImages();

  @SerializedName(value = "refund_type")
  public abstract int refundType();

  /**
   * The server time and the sell window bounds are all longs from the same response; their unit is
   * not fixed here.
   */
  @SerializedName(value = "server_time")
  public abstract long serverTime();

  @SerializedName(value = "sell_begin_time")
  public abstract long sellBeginTime();

  @SerializedName(value = "sell_end_time")
  public abstract long sellEndTime();

  @SerializedName(value = "appointment_info")
  public abstract String appointmentInfo();

  @SerializedName(value = "purchase_info")
  public abstract PurchasableInfo purchasableInfo();

  @SerializedName(value = "share_info")
  public abstract ProductShareInfo shareInfo();

  @SerializedName(value = "display_property_group")
  public abstract List<ProductDisPlayTag> propertyGroup();

  /**
   * Each entry is a variant with its own id, price, spec, sell state and sale flags, as carried by
   * SubProduct.
   */
  @SerializedName(value = "sub_product_array")
  public abstract List<SubProduct> subProducts();

  @SerializedName(value = "spec_name")
  public abstract String specName();

  /**
   * Has no key annotation; this value and shareMessage both have Builder setters.
   */
  public abstract NewUserTipStyleModel newUserTipStyleModel();

  public abstract ProductShareMessage shareMessage();

  /**
   * Returns a builder holding this product's values, for deriving a changed copy.
   */
  public abstract Builder toBuilder();

  /**
   * Mirrors every property with a setter that returns the builder so calls chain; build creates
   * the product.
   */
  public interface Builder {

    Builder productId(long productId);

    Builder productName(String productName);

    Builder productShortName(String productShortName);

    Builder showEntityName(String showEntityName);

    Builder subProductId(long subProductId);

    Builder description(String description);

    Builder price(int price);

    Builder originPrice(int originPrice);

    Builder rate(float rate);

    Builder spec(String spec);

    Builder minCountPerOrder(int minCountPerOrder);

    Builder leftCount(int leftCount);

    Builder tags(List<String> tags);

    Builder isFlash(boolean isFlash);

    Builder isFavorite(boolean isFavorite);

    Builder sellState(SellState sellState);

    Builder productType(ProductType productType);

    Builder productVideo(String productVideo);

    Builder productImages(List<ProductImage> productImages);

    Builder refundType(int refundType);

    Builder serverTime(long serverTime);

    Builder sellBeginTime(long sellBeginTime);

    Builder sellEndTime(long sellEndTime);

    Builder appointmentInfo(String appointmentInfo);

    Builder purchasableInfo(PurchasableInfo purchasableInfo);

    Builder shareInfo(ProductShareInfo shareInfo);

    Builder propertyGroup(List<ProductDisPlayTag> propertyGroup);

    Builder subProducts(List<SubProduct> subProducts);

    Builder specName(String specName);

    Builder newUserTipStyleModel(NewUserTipStyleModel newUserTipStyleModel);

    Builder shareMessage(ProductShareMessage shareMessage);

    BasicProduct build();
  }
}
