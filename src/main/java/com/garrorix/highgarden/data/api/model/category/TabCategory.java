/*
 * Models one tab: its name, a nested Group under category, and a WeekHotSale under hots. In
 * WeekHotSale, the JSON key tag is exposed as iconUrl. typeAdapter and WeekHotSale.typeAdapter
 * return the adapters that read and write these objects.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TabCategory {

  @SerializedName("category")
  public abstract Group category();

  @SerializedName("name")
  public abstract String name();

  @SerializedName("hots")
  public abstract WeekHotSale weekHotSale();

  public abstract static class WeekHotSale {

    @SerializedName("trace_meta")
    public abstract String traceMeta();

    @SerializedName("enjoy_url")
    public abstract String enjoyUrl();

    @SerializedName("title")
    public abstract String title();

    @SerializedName("url")
    public abstract String url();

    @SerializedName("tag")
    public abstract String iconUrl();

    public static TypeAdapter<WeekHotSale> typeAdapter(Gson gson) {
      return new AutoValue_TabCategory_WeekHotSale.GsonTypeAdapter(gson);
    }
  }

  public static TypeAdapter<TabCategory> typeAdapter(Gson gson) {
    return new AutoValue_TabCategory.GsonTypeAdapter(gson);
  }
}
