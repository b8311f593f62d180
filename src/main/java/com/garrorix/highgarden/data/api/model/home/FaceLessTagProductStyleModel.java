/*
 * Models product tabs grouped under titled headings. "data" holds "tabs_group", a list of groups,
 * and each group holds its own "tabs" list of product entries. Reading nests three levels, data to
 * group to product, each through the adapter returned by its own typeAdapter method.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class FaceLessTagProductStyleModel extends HomeStyledModel {

  public static TypeAdapter<FaceLessTagProductStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_FaceLessTagProductStyleModel.GsonTypeAdapter(gson);
  }

  @SerializedName("data")
  public abstract FaceLessTagData data();

  @AutoValue
  public abstract static class FaceLessTagData {

    public static TypeAdapter<FaceLessTagData> typeAdapter(Gson gson) {
      return new AutoValue_FaceLessTagProductStyleModel_FaceLessTagData.GsonTypeAdapter(gson);
    }

    /**
     * The Java name tabs() maps to the JSON key "tabs_group", not "tabs". The inner
     * FaceLessTagTab.tabs() does use "tabs".
     */
    @SerializedName("tabs_group")
    public abstract List<FaceLessTagTab> tabs();
  }

  @AutoValue
  public abstract static class FaceLessTagTab {

    public static TypeAdapter<FaceLessTagTab> typeAdapter(Gson gson) {
      return new AutoValue_FaceLessTagProductStyleModel_FaceLessTagTab.GsonTypeAdapter(gson);
    }

    @SerializedName("title")
    public abstract String title();

    @SerializedName("tabs")
    public abstract List<TabData> tabs();
  }

  /**
   * Each product entry adds its title, entity name, prices and description to the inherited
   * url_type, url, enjoy_url and trace_meta fields.
   */
  @AutoValue
  public abstract static class TabData extends BaseStyledModelTab {

    public static TypeAdapter<TabData> typeAdapter(Gson gson) {
      return new AutoValue_FaceLessTagProductStyleModel_TabData.GsonTypeAdapter(gson);
    }

    @SerializedName("title")
    public abstract String title();

    @SerializedName("entity_name")
    public abstract String entityName();

    @SerializedName("price")
    public abstract String price();

    /**
     * originPrice() reads the "original_price" key. Prices stay as strings here, so no number
     * parsing or formatting happens in this model.
     */
    @SerializedName("original_price")
    public abstract String originPrice();

    @SerializedName("desc")
    public abstract String desc();
  }
}
