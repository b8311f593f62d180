/*
 * Models a category entrance block whose JSON data object carries a group_section header and a
 * tabs list. Each CategoryEntranceTab adds a title to the url, enjoy_url and url_type fields from
 * BaseStyledModelTab. Parsing goes through one typeAdapter factory per type, each returning the
 * matching AutoValue_ class's GsonTypeAdapter.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class CategoryEntranceStyledModel extends StyledModel {

  public static TypeAdapter<CategoryEntranceStyledModel> typeAdapter(final Gson gson) {
    return new AutoValue_CategoryEntranceStyledModel.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "data")
  public abstract CategoryEntranceData data();

  /**
   * Shortcut through data(); throws NullPointerException if data is null.
   */
  public GroupSection groupSection() {
    return data().groupSection();
  }

  @AutoValue
  public abstract static class CategoryEntranceData {

    public static TypeAdapter<CategoryEntranceData> typeAdapter(final Gson gson) {
      return new AutoValue_CategoryEntranceStyledModel_CategoryEntranceData.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "group_section")
    public abstract GroupSection groupSection();

    @SerializedName(value = "tabs")
    public abstract List<CategoryEntranceTab> tabs();
  }

  /**
   * The abstract getters inherited from BaseStyledModelTab become properties of this value type
   * alongside title.
   */
  @AutoValue
  public abstract static class CategoryEntranceTab extends BaseStyledModelTab {

    public static TypeAdapter<CategoryEntranceTab> typeAdapter(final Gson gson) {
      return new AutoValue_CategoryEntranceStyledModel_CategoryEntranceTab.GsonTypeAdapter(gson);
    }

    /**
     * 标题
     */
    @SerializedName(value = "title")
    public abstract String title();
  }
}
