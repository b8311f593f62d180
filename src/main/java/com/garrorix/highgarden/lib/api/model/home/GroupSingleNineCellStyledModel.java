/*
 * Models a nine-cell grid block: a group_section header and a tabs list of GroupSingleNineCellTab,
 * parsed through the typeAdapter factories or assembled through newBuilder. Each cell declares no
 * fields of its own and carries only url, enjoy_url and url_type from BaseStyledModelTab.
 * groupSection and tabs read through data, so both throw NullPointerException if data is null.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GroupSingleNineCellStyledModel extends StyledModel {

  public static TypeAdapter<GroupSingleNineCellStyledModel> typeAdapter(final Gson gson) {
    return new AutoValue_GroupSingleNineCellStyledModel.GsonTypeAdapter(gson);
  }

  public static Builder newBuilder() {
    return new $AutoValue_GroupSingleNineCellStyledModel.Builder();
  }

  public GroupSection groupSection() {
    return data().groupSection();
  }

  /**
   * Returns data's list as it stands; the code does not check for nine cells, so the count is
   * whatever the payload or builder supplied.
   */
  public List<GroupSingleNineCellTab> tabs() {
    return data().tabs();
  }

  @SerializedName(value = "data")
  public abstract GroupSingleNineCellData data();

  @AutoValue
  public abstract static class GroupSingleNineCellData {

    public static TypeAdapter<GroupSingleNineCellData> typeAdapter(final Gson gson) {
      return new AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellData.GsonTypeAdapter(gson);
    }

    public static Builder newBuilder() {
      return new $AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellData.Builder();
    }

    @SerializedName(value = "group_section")
    public abstract GroupSection groupSection();

    @SerializedName(value = "tabs")
    public abstract List<GroupSingleNineCellTab> tabs();

    @AutoValue.Builder
    public interface Builder {
      Builder groupSection(GroupSection groupSection);

      Builder tabs(List<GroupSingleNineCellTab> tabs);

      GroupSingleNineCellData build();
    }
  }

  /**
   * The class body adds no getters, so a cell's JSON shape is exactly the BaseStyledModelTab
   * fields.
   */
  @AutoValue
  public abstract static class GroupSingleNineCellTab extends BaseStyledModelTab {

    public static TypeAdapter<GroupSingleNineCellTab> typeAdapter(final Gson gson) {
      return new AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab.GsonTypeAdapter(gson);
    }

    public static Builder newBuilder() {
      return new $AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab.Builder();
    }

    @AutoValue.Builder
    public interface Builder {
      Builder enjoyUrl(String enjoyUrl);

      Builder imageUrl(String imageUrl);

      Builder urlType(String urlType);

      GroupSingleNineCellTab build();
    }
  }

  /**
   * The order of setter calls does not matter, but build needs data and the primitive styleId to
   * have been set.
   */
  @AutoValue.Builder
  public interface Builder {
    Builder styleId(final int styleId);

    Builder style(final String style);

    Builder data(GroupSingleNineCellData data);

    GroupSingleNineCellStyledModel build();
  }
}
