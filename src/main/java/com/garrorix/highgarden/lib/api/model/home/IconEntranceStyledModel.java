/*
 * Models an icon entrance block whose JSON data object holds a group_section header and a tabs
 * list of IconEntranceTab. Each tab adds a title to the BaseStyledModelTab fields. It has no
 * builders, so instances come only from the typeAdapter factories. groupSection reads through data
 * and throws NullPointerException if data is null.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class IconEntranceStyledModel extends StyledModel {

  public static TypeAdapter<IconEntranceStyledModel> typeAdapter(final Gson gson) {
    return new AutoValue_IconEntranceStyledModel.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "data")
  public abstract IconEntranceData data();

  @AutoValue
  public abstract static class IconEntranceData {

    public static TypeAdapter<IconEntranceData> typeAdapter(Gson gson) {
      return new AutoValue_IconEntranceStyledModel_IconEntranceData.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "group_section")
    public abstract GroupSection groupSection();

    @SerializedName(value = "tabs")
    public abstract List<IconEntranceTab> tabs();
  }

  /**
   * The inherited getters for url, enjoy_url and url_type are properties of this type too, so a
   * tab's JSON carries four keys.
   */
  @AutoValue
  public abstract static class IconEntranceTab extends BaseStyledModelTab {

    public static TypeAdapter<IconEntranceTab> typeAdapter(Gson gson) {
      return new AutoValue_IconEntranceStyledModel_IconEntranceTab.GsonTypeAdapter(gson);
    }

    /**
     * 文案标题
     */
    @SerializedName(value = "title")
    public abstract String title();
  }

  public GroupSection groupSection() {
    return data().groupSection();
  }
}
