package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;
import com.garrorix.highgarden.lib.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SellState;

import java.util.List;

/**
 * Core product fields. Each accessor has a matching Builder setter, so adding a field means adding
 * both.
 */
public abstract class BasicProduct {

  public static w<BasicProduct> typeAdapter(f_2 gson) {
    return new AutoValue_BasicProduct.GsonTypeAdapter(gson);
  }

  /**
   * This is the only builder entry point here and it takes an existing product, so builders are
   * never created empty from this class.
   */
  public static Builder newBuilder(BasicProduct basicProduct) {
    return new $AutoValue_BasicProduct.Builder(basicProduct);
  }

  @c_2(a = "name")
  public abstract String productName();

  @c_2(a = "short_name")
  public abstract String productShortName();

  @c_2(a = "show_entity_name")
  public abstract String showEntityName();

  @c_2(a = "description")
  public abstract String description();

  /**
   * rate is a float here, while ProductExpressRateStyleModel exposes an int rate.
   */
  @c_2(a = "rate")
  public abstract float rate();

  @c_2(a = "product_id")
  public abstract long productId();

  /**
   * subProductId is separate from the subProducts list, and nothing here ties the two together.
   */
  @c_2(a = "sub_product_id")
  public abstract long subProductId();

  /**
   * Prices are plain ints, and no unit is fixed here.
   */
  @c_2(a = "price")
  public abstract int price();

  @c_2(a = "origin_price")
  public abstract int originPrice();

  @c_2(a = "sub_product_array")
  public abstract List<SubProduct> subProducts();

  @c_2(a = "product_images")
  public abstract List<ProductImage> productImages();

  @c_2(a = "sell_state")
  public abstract SellState sellState();

  /**
   * These times are longs with no unit fixed here, so compare them only with each other.
   */
  @c_2(a = "server_time")
  public abstract long serverTime();

  @c_2(a = "sell_begin_time")
  public abstract long sellBeginTime();

  @c_2(a = "sell_end_time")
  public abstract long sellEndTime();

  @c_2(a = "is_flash")
  public abstract boolean isFlash();

  @c_2(a = "is_favorite")
  public abstract boolean isFavorite();

  @c_2(a = "min_count_per_order")
  public abstract int minCountPerOrder();

  @c_2(a = "left_count")
  public abstract int leftCount();

  @c_2(a = "appointment_info")
  public abstract String appointmentInfo();

  @c_2(a = "share_info")
  public abstract ProductShareInfo shareInfo();

  @c_2(a = "refund_type")
  public abstract int refundType();

  @c_2(a = "display_property_group")
  public abstract List<ProductDisPlayTag> propertyGroup();

  @c_2(a = "product_type")
  public abstract ProductType productType();

  @c_2(a = "tags")
  public abstract List<String> tags();

  @c_2(a = "spec_name")
  public abstract String specName();

  @c_2(a = "spec")
  public abstract String spec();

  /**
   * One setter per accessor. build() returns the finished BasicProduct.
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

    BasicProduct build();
  }

}
