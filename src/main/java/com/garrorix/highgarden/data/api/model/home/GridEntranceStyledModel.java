/*
 * Models a grid of entrance tiles whose "data" object carries only a list of tabs. Each tab adds
 * title, tag and desc to the shared BaseStyledModelTab fields.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class GridEntranceStyledModel extends HomeStyledModel {

  public static TypeAdapter<GridEntranceStyledModel> typeAdapter(Gson gson) {
    return new AutoValue_GridEntranceStyledModel.GsonTypeAdapter(gson);
  }

  @SerializedName("data")
  public abstract GridEntranceData data();

  /**
   * Shortcut to data().tabs(); it throws NullPointerException if data() is null.
   */
  public List<GridEntranceTab> tabs() {
    return data().tabs();
  }

  @AutoValue
  public abstract static class GridEntranceData {

    public static TypeAdapter<GridEntranceData> typeAdapter(Gson gson) {
      return new AutoValue_GridEntranceStyledModel_GridEntranceData.GsonTypeAdapter(gson);
    }

    @SerializedName("tabs")
    public abstract List<GridEntranceTab> tabs();
  }

  /**
   * The tag and desc keys are read at the same nesting level as the inherited url, enjoy_url and
   * trace_meta keys of each tile.
   */
  @AutoValue
  public abstract static class GridEntranceTab extends BaseStyledModelTab {

    public static TypeAdapter<GridEntranceTab> typeAdapter(Gson gson) {
      return new AutoValue_GridEntranceStyledModel_GridEntranceTab.GsonTypeAdapter(gson);
    }

    @SerializedName("title")
    public abstract String title();

    @SerializedName("tag")
    public abstract String tag();

    @SerializedName("desc")
    public abstract String desc();
  }
}
