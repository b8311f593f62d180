/*
 * Models a category entrance block whose "data" object holds a group section and a list of tabs.
 * Each tab adds a title to the fields shared through BaseStyledModelTab.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class CategoryEntranceStyledModel extends HomeStyledModel {

  public static TypeAdapter<CategoryEntranceStyledModel> typeAdapter(Gson gson) {
    return new AutoValue_CategoryEntranceStyledModel.GsonTypeAdapter(gson);
  }

  @SerializedName("data")
  public abstract CategoryEntranceData data();

  /**
   * Shortcut to data().groupSection(); it throws NullPointerException if data() is null.
   */
  public GroupSection groupSection() {
    return data().groupSection();
  }

  @AutoValue
  public abstract static class CategoryEntranceData {

    public static TypeAdapter<CategoryEntranceData> typeAdapter(Gson gson) {
      return new AutoValue_CategoryEntranceStyledModel_CategoryEntranceData.GsonTypeAdapter(gson);
    }

    @SerializedName("group_section")
    public abstract GroupSection groupSection();

    @SerializedName("tabs")
    public abstract List<CategoryEntranceTab> tabs();
  }

  /**
   * Inherits the abstract url_type, url, enjoy_url and trace_meta properties. Its value class and
   * JSON mapping therefore cover those along with title.
   */
  @AutoValue
  public abstract static class CategoryEntranceTab extends BaseStyledModelTab {

    public static TypeAdapter<CategoryEntranceTab> typeAdapter(Gson gson) {
      return new AutoValue_CategoryEntranceStyledModel_CategoryEntranceTab.GsonTypeAdapter(gson);
    }

    @SerializedName("title")
    public abstract String title();
  }
}
