/*
 * Models the basic product block as an abstract class whose accessors carry SerializedName
 * annotations, tying each value to its snake_case JSON key. Instances are read and written through
 * the adapter that typeAdapter returns. newBuilder turns an existing product into a Builder, whose
 * build call produces another BasicProduct.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.lib.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SellState;

import java.util.List;

public abstract class BasicProduct {

  /**
   * Registering this adapter with Gson lets product JSON be parsed into the concrete subclass,
   * since Gson cannot instantiate this abstract type by itself.
   */
  public static TypeAdapter<BasicProduct> typeAdapter(Gson gson) {
    return new AutoValue_BasicProduct.GsonTypeAdapter(gson);
  }

  /**
   * Starts a Builder from an existing product. Because this class has no setters, the passed
   * product is never altered, and build returns a separate instance.
   */
  public static Builder newBuilder(BasicProduct basicProduct) {
    return new $AutoValue_BasicProduct.Builder(basicProduct);
  }

  @SerializedName(value = "name")
  public abstract String productName();

  @SerializedName(value = "short_name")
  public abstract String productShortName();

  @SerializedName(value = "show_entity_name")
  public abstract String showEntityName();

  @SerializedName(value = "description")
  public abstract String description();

  /**
   * rate is a float, price and originPrice are int, and the ids and times are long, so the JSON
   * numbers must fit those types.
   */
  @SerializedName(value = "rate")
  public abstract float rate();

  @SerializedName(value = "product_id")
  public abstract long productId();

  @SerializedName(value = "sub_product_id")
  public abstract long subProductId();

  @SerializedName(value = "price")
  public abstract int price();

  @SerializedName(value = "origin_price")
  public abstract int originPrice();

  /**
   * Nested values such as sub_product_array, product_images and share_info are parsed by whatever
   * adapters the Gson holds for SubProduct, ProductImage and ProductShareInfo.
   */
  @SerializedName(value = "sub_product_array")
  public abstract List<SubProduct> subProducts();

  @SerializedName(value = "product_images")
  public abstract List<ProductImage> productImages();

  /**
   * sell_state maps to SellState and product_type to ProductType, each converted by the adapter
   * Gson has for that type.
   */
  @SerializedName(value = "sell_state")
  public abstract SellState sellState();

  @SerializedName(value = "server_time")
  public abstract long serverTime();

  @SerializedName(value = "sell_begin_time")
  public abstract long sellBeginTime();

  @SerializedName(value = "sell_end_time")
  public abstract long sellEndTime();

  @SerializedName(value = "is_flash")
  public abstract boolean isFlash();

  @SerializedName(value = "is_favorite")
  public abstract boolean isFavorite();

  @SerializedName(value = "min_count_per_order")
  public abstract int minCountPerOrder();

  @SerializedName(value = "left_count")
  public abstract int leftCount();

  @SerializedName(value = "appointment_info")
  public abstract String appointmentInfo();

  @SerializedName(value = "share_info")
  public abstract ProductShareInfo shareInfo();

  @SerializedName(value = "refund_type")
  public abstract int refundType();

  @SerializedName(value = "display_property_group")
  public abstract List<ProductDisPlayTag> propertyGroup();

  @SerializedName(value = "product_type")
  public abstract ProductType productType();

  @SerializedName(value = "tags")
  public abstract List<String> tags();

  @SerializedName(value = "spec_name")
  public abstract String specName();

  @SerializedName(value = "spec")
  public abstract String spec();

  /**
   * Has one fluent setter per accessor above, with the same name and type; each returns the
   * builder, so calls can be chained before build.
   */
  public interface Builder {
    Builder productName(String productName);
    Builder productShortName(String productShortName);
    Builder showEntityName(String showEntityName);
    Builder description(String description);

    Builder rate(float rate);
    Builder productId(long productId);
    Builder subProductId(long subProductId);
    Builder price(int price);
    Builder originPrice(int originPrice);

    Builder subProducts(List<SubProduct> subProducts);
    Builder productImages(List<ProductImage> productImages);
    Builder sellState(SellState sellState);
    Builder serverTime(long serverTime);
    Builder sellBeginTime(long sellBeginTime);
    Builder sellEndTime(long sellEndTime);

    Builder isFlash(boolean isFlash);
    Builder isFavorite(boolean isFavorite);

    Builder minCountPerOrder(int minCountPerOrder);
    Builder leftCount(int leftCount);
    Builder appointmentInfo(String appointmentInfo);
    Builder shareInfo(ProductShareInfo shareInfo);
    Builder refundType(int refundType);
    Builder propertyGroup(List<ProductDisPlayTag> propertyGroup);
    Builder productType(ProductType productType);
    Builder tags(List<String> tags);
    Builder specName(String specName);
    Builder spec(String spec);

    /**
     * Produces the BasicProduct from the values set on this builder.
     */
    BasicProduct build();
  }

}
