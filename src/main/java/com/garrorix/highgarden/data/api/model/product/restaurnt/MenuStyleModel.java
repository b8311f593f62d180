/*
 * Menu module of a product page, parsed from {"style": "menu", "data": {"menus": [...]}}. The
 * module, its data wrapper and each menu item are all Parcelable, so every level can be put in a
 * Bundle.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class MenuStyleModel extends RestaurantProductStyleModel implements Parcelable {

  @SerializedName("data")
  public abstract Data data();

  /**
   * Shortcut through the data wrapper; throws NullPointerException when data is absent.
   */
  public List<MenuItem> menus() {
    return data().menus();
  }

  public static TypeAdapter<MenuStyleModel> typeAdapter(Gson gson) {
    return new $AutoValue_MenuStyleModel.GsonTypeAdapter(gson);
  }

  @AutoValue
  public abstract static class Data implements Parcelable {

    @SerializedName("menus")
    public abstract List<MenuItem> menus();

    public static TypeAdapter<Data> typeAdapter(Gson gson) {
      return new $AutoValue_MenuStyleModel_Data.GsonTypeAdapter(gson);
    }
  }

  @AutoValue
  public abstract static class MenuItem implements Parcelable {

    /**
     * The "text" key holds an array of strings rather than a single string.
     */
    @SerializedName("text")
    public abstract List<String> contents();

    @SerializedName("sub_title")
    public abstract String subTitle();

    public static TypeAdapter<MenuItem> typeAdapter(Gson gson) {
      return new $AutoValue_MenuStyleModel_MenuItem.GsonTypeAdapter(gson);
    }
  }
}
