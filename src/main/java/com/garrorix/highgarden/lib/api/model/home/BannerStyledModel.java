/*
 * Describes a banner block: a StyledModel whose JSON data object holds only a group_section,
 * parsed through the two typeAdapter factories. imageUrl and enjoyUrl reach through data and
 * groupSection. Each throws NullPointerException if either step is null.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BannerStyledModel extends StyledModel {

  public static TypeAdapter<BannerStyledModel> typeAdapter(Gson gson) {
    return new AutoValue_BannerStyledModel.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "data")
  public abstract BannerData data();

  @AutoValue
  public abstract static class BannerData {
    public static TypeAdapter<BannerData> typeAdapter(final Gson gson) {
      return new AutoValue_BannerStyledModel_BannerData.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "group_section")
    public abstract GroupSection groupSection();
  }

  public String imageUrl() {
    // Returns the header's url key, which GroupSection exposes as imageUrl; it may be null, since
    // that property is @Nullable.
    return data().groupSection().imageUrl();
  }

  public String enjoyUrl() {
    return data().groupSection().enjoyUrl();
  }
}
