/*
 * Describes a styled home-page block whose payload holds a group section and a list of tabs, with
 * each tab adding a title. The static typeAdapter methods hand Gson the concrete adapters for the
 * outer model, its data and its tabs.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ActivityADStyledModel extends StyledModel {

  public static TypeAdapter<ActivityADStyledModel> typeAdapter(Gson gson) {
    return new AutoValue_ActivityADStyledModel.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "data")
  public abstract ActivityADData data();

  /**
   * Shortcut into the payload. data() must be non-null here, or the call throws
   * NullPointerException.
   */
  public GroupSection groupSection() {
    return data().groupSection();
  }

  public abstract static class ActivityADData {

    public static TypeAdapter<ActivityADData> typeAdapter(Gson gson) {
      return new AutoValue_ActivityADStyledModel_ActivityADData.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "group_section")
    public abstract GroupSection groupSection();

    @SerializedName(value = "tabs")
    public abstract List<ActivityADTab> tabs();
  }

  abstract public static class ActivityADTab extends BaseStyledModelTab {

    public static TypeAdapter<ActivityADTab> typeAdapter(Gson gson) {
      return new AutoValue_ActivityADStyledModel_ActivityADTab.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "title")
    public abstract String title();
  }
}
