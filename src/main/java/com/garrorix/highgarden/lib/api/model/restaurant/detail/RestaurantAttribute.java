/*
 * Describes an attribute module with the same shape as the about module. It is a styled model
 * whose 'data' object holds a 'list' array of entries, each with an image URL under 'img', a title
 * and a description.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class RestaurantAttribute extends RestaurantStyledModel {

  public static TypeAdapter<RestaurantAttribute> typeAdapter(final Gson gson) {
    return new AutoValue_RestaurantAttribute.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "data")
  public abstract AttributeData data();

  public abstract static class AttributeData {

    public static TypeAdapter<AttributeData> typeAdapter(final Gson gson) {
      return new AutoValue_RestaurantAttribute_AttributeData.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "list")
    public abstract List<AttributeList> list();
  }

  /**
   * List entries are Parcelable, while the module and its data wrapper are not. Each level gets
   * its adapter from its own static typeAdapter factory.
   */
  public abstract static class AttributeList implements Parcelable {

    public static TypeAdapter<AttributeList> typeAdapter(final Gson gson) {
      return new $AutoValue_RestaurantAttribute_AttributeList.GsonTypeAdapter(gson);
    }

    /**
     * The image URL is read from the JSON key 'img'.
     */
    @SerializedName(value = "img")
    public abstract String imageUrl();

    @SerializedName(value = "title")
    public abstract String title();

    @SerializedName(value = "desc")
    public abstract String desc();
  }
}
