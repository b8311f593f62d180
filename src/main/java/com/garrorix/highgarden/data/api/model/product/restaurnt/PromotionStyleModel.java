/*
 * Promotions module of a product page, read from {"data": {"promotions": [...]}}, where each entry
 * carries an icon, a title, a link and the link's text.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 活动model
 */
@AutoValue
public abstract class PromotionStyleModel extends RestaurantProductStyleModel {

  @SerializedName("data")
  public abstract Data data();

  /**
   * Unwraps the data object; throws NullPointerException if the module arrived without data.
   */
  public List<ProductItemContent> getPromotions() {
    return data().productPromotions();
  }

  public static TypeAdapter<PromotionStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_PromotionStyleModel.GsonTypeAdapter(gson);
  }

  @AutoValue
  public abstract static class Data {

    @SerializedName("promotions")
    public abstract List<ProductItemContent> productPromotions();

    public static TypeAdapter<Data> typeAdapter(Gson gson) {
      return new AutoValue_PromotionStyleModel_Data.GsonTypeAdapter(gson);
    }
  }

  /**
   * One promotion row; unlike the menu and highlight entries, it is not Parcelable.
   */
  @AutoValue
  public abstract static class ProductItemContent {

    @SerializedName("icon")
    public abstract String icon();

    @SerializedName("title")
    public abstract String title();

    @SerializedName("enjoy_url")
    public abstract String enjoyUrl();

    @SerializedName("enjoy_url_text")
    public abstract String enjoyUrlText();

    public static TypeAdapter<ProductItemContent> typeAdapter(Gson gson) {
      return new AutoValue_PromotionStyleModel_ProductItemContent.GsonTypeAdapter(gson);
    }
  }
}
