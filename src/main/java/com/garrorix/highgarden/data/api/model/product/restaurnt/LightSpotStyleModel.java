/*
 * Highlights module of a product page. The server sends {"style": ..., "data": {"lights": [...]}},
 * and each light entry has an image URL, a title and a description.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 亮点model
 */
@AutoValue
public abstract class LightSpotStyleModel extends RestaurantProductStyleModel {

  @SerializedName("data")
  public abstract Data data();

  /**
   * Unwraps data() so callers skip the wrapper object; throws NullPointerException when data is
   * absent.
   */
  public List<Light> lightSpot() {
    return data().lightSpot();
  }

  public static TypeAdapter<LightSpotStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_LightSpotStyleModel.GsonTypeAdapter(gson);
  }

  @AutoValue
  public abstract static class Data {

    @SerializedName("lights")
    public abstract List<Light> lightSpot();

    public static TypeAdapter<Data> typeAdapter(Gson gson) {
      return new AutoValue_LightSpotStyleModel_Data.GsonTypeAdapter(gson);
    }
  }

  /**
   * Parcelable, so single highlight entries can travel in a Bundle or Intent, unlike the enclosing
   * module.
   */
  @AutoValue
  public abstract static class Light implements Parcelable {

    @SerializedName("img")
    public abstract String imgUrl();

    @SerializedName("title")
    public abstract String title();

    @SerializedName("desc")
    public abstract String desc();

    public static TypeAdapter<Light> typeAdapter(Gson gson) {
      return new $AutoValue_LightSpotStyleModel_Light.GsonTypeAdapter(gson);
    }
  }
}
