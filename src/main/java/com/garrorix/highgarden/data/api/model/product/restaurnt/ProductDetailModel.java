/*
 * Whole product detail page: the "basic" product object and the "modules" array of page sections,
 * as sent by the server. The other properties have no JSON key: storageArray and shareMessage are
 * @Nullable and may stay unset, while the three int positions are required by build().
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import android.support.annotation.Nullable;
import android.util.LongSparseArray;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;

import java.util.List;

/**
 * 餐厅详情
 */
@AutoValue
public abstract class ProductDetailModel {
  /**
   * Copies every property of an existing model into a builder, which is the way to change any of
   * them on an immutable instance.
   */
  public static Builder newBuilder(ProductDetailModel productDetailModel){
    return new $AutoValue_ProductDetailModel.Builder(productDetailModel);
  }

  @SerializedName("basic")
  public abstract BasicProduct basicProduct();

  /**
   * Each module is turned into its concrete subclass by its "style" value, which needs the factory
   * from RestaurantProductStyleModel.createTypeAdapterFactory() registered on the Gson in use.
   */
  @SerializedName("modules")
  public abstract List<RestaurantProductStyleModel> styleModels();

  /**
   * Keyed by a primitive long, so lookups avoid boxing the key.
   */
  @Nullable
  public abstract LongSparseArray<SubProductStorage> storageArray();

  @Nullable
  public abstract ProductShareMessage shareMessage();

  public abstract int startPosition();

  public abstract int menuStylePosition();

  public abstract int restaurantStylePosition();

  public static TypeAdapter<ProductDetailModel> typeAdapter(Gson gson) {
    return new AutoValue_ProductDetailModel.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder basicProduct(BasicProduct basicProduct);

    public abstract Builder styleModels(List<RestaurantProductStyleModel> styleModels);

    public abstract Builder storageArray(LongSparseArray<SubProductStorage> storageArray);

    public abstract Builder shareMessage(ProductShareMessage shareMessage);

    public abstract Builder startPosition(int startPosition);

    public abstract Builder menuStylePosition(int menuStylePosition);

    public abstract Builder restaurantStylePosition(int restaurantStylePosition);

    public abstract ProductDetailModel build();
  }
}
