package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.util.List;

public abstract class ActivityADStyledModel extends StyledModel {

  /**
   * Returns the generated adapter, which maps style, styleId and data to the JSON keys "style",
   * "id" and "data".
   */
  public static w<ActivityADStyledModel> typeAdapter(f_2 gson) {
    return new AutoValue_ActivityADStyledModel.GsonTypeAdapter(gson);
  }

  @c_2(a = "data")
  public abstract ActivityADData data();

  /**
   * Shortcut into data(). It throws NullPointerException when data is null, which the generated
   * reader produces when "data" is missing or null.
   */
  public GroupSection groupSection() {
    return data().groupSection();
  }

  public abstract static class ActivityADData {

    public static w<ActivityADData> typeAdapter(f_2 gson) {
      return new AutoValue_ActivityADStyledModel_ActivityADData.GsonTypeAdapter(gson);
    }

    @c_2(a = "group_section")
    public abstract GroupSection groupSection();

    @c_2(a = "tabs")
    public abstract List<ActivityADTab> tabs();
  }

  abstract public static class ActivityADTab extends BaseStyledModelTab {

    public static w<ActivityADTab> typeAdapter(f_2 gson) {
      return new AutoValue_ActivityADStyledModel_ActivityADTab.GsonTypeAdapter(gson);
    }

    @c_2(a = "title")
    public abstract String title();
  }
}
