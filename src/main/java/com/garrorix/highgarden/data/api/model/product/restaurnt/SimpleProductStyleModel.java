/*
 * A page module describing one product in compact form, with the same fields as SimpleProduct
 * except product_id, plus the inherited style. It is not registered in the module factory, so
 * instances come from newBuilder() or from typeAdapter() used directly.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SimpleProductStyleModel extends RestaurantProductStyleModel {

  public static Builder newBuilder() {
    return new $AutoValue_SimpleProductStyleModel.Builder();
  }

  //子商品 Id
  @SerializedName("sub_product_id")
  public abstract long subProductId();
  @SerializedName("trace_meta")
  public abstract String traceMeta();
  @SerializedName("enjoy_url")
  public abstract String enjoyUrl();
  @SerializedName("product_name")
  public abstract String productName();
  // 所属区域
  @SerializedName("area_name")
  public abstract String areaName();
  //现价
  @SerializedName("price")
  public abstract int price();
  //原价
  @SerializedName("origin_price")
  public abstract int originPrice();
  @SerializedName("product_image_url")
  public abstract String productImageUrl();
  @SerializedName("show_entity_name")
  public abstract String showEntityName();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder style(String style);

    /**
     * The parameter is named id but sets subProductId.
     */
    public abstract Builder subProductId(long id);

    public abstract Builder traceMeta(String traceMeta);

    public abstract Builder enjoyUrl(String enjoyUrl);

    public abstract Builder productName(String productName);

    public abstract Builder areaName(String areaName);

    public abstract Builder price(int price);

    public abstract Builder originPrice(int originPrice);

    public abstract Builder productImageUrl(String productImageUrl);

    public abstract Builder showEntityName(String showEntityName);

    public abstract SimpleProductStyleModel build();
  }

  /**
   * Adapter for this class alone; parsing through it involves no style-based dispatch.
   */
  public static TypeAdapter<SimpleProductStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_SimpleProductStyleModel.GsonTypeAdapter(gson);
  }
}
