/*
 * Models a home banner whose image, link and trace data all live in the group section of its
 * "data" object. Convenience getters reach into that section.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class BannerStyledModel extends HomeStyledModel {

  public static TypeAdapter<BannerStyledModel> typeAdapter(Gson gson) {
    return new AutoValue_BannerStyledModel.GsonTypeAdapter(gson);
  }

  /**
   * The three getters require data() and its group section to be non-null; otherwise each one
   * throws NullPointerException.
   */
  public String imageUrl() {
    return data().groupSection().imageUrl();
  }

  public String enjoyUrl() {
    return data().groupSection().enjoyUrl();
  }

  public String traceMeta() {
    return data().groupSection().traceMeta();
  }

  @SerializedName("data")
  public abstract BannerData data();

  @AutoValue
  public abstract static class BannerData {

    public static TypeAdapter<BannerData> typeAdapter(Gson gson) {
      return new AutoValue_BannerStyledModel_BannerData.GsonTypeAdapter(gson);
    }

    @SerializedName("group_section")
    public abstract GroupSection groupSection();
  }
}
