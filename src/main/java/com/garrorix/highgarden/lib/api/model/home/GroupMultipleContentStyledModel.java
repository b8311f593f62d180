/*
 * Models a block of several content tabs under a shared group_section header, either parsed from
 * JSON through the typeAdapter factories or assembled in code through the builders. The outer
 * model wraps a GroupMultipleContentData, which holds the header and a list of
 * GroupMultipleContentTab. Each tab adds title, desc and a special flag to the BaseStyledModelTab
 * fields. In code, building goes bottom-up: the tabs first, then the data, then the outer model
 * with styleId and style.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GroupMultipleContentStyledModel extends StyledModel {

  public static TypeAdapter<GroupMultipleContentStyledModel> typeAdapter(final Gson gson) {
    return new AutoValue_GroupMultipleContentStyledModel.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_GroupMultipleContentStyledModel.Builder();
  }

  @SerializedName(value = "data")
  public abstract GroupMultipleContentData data();

  @AutoValue
  public abstract static class GroupMultipleContentData {

    public static TypeAdapter<GroupMultipleContentData> typeAdapter(final Gson gson) {
      return new AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentData.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
      return new $AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentData.Builder();
    }

    @SerializedName(value = "group_section")
    public abstract GroupSection groupSection();

    @SerializedName(value = "tabs")
    public abstract List<GroupMultipleContentTab> tabs();

    @AutoValue.Builder
    public abstract static class Builder {
      public abstract Builder groupSection(GroupSection groupSection);

      public abstract Builder tabs(List<GroupMultipleContentTab> tabs);

      public abstract GroupMultipleContentData build();
    }
  }

  @AutoValue
  public abstract static class GroupMultipleContentTab extends BaseStyledModelTab {

    public static TypeAdapter<GroupMultipleContentTab> typeAdapter(final Gson gson) {
      return new AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
      return new $AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab.Builder();
    }

    @SerializedName(value = "title")
    public abstract String title();

    @SerializedName(value = "desc")
    public abstract String desc();

    /**
     * special is a primitive boolean, so it can never be null and the builder requires it to be
     * set before build.
     */
    @SerializedName(value = "special")
    public abstract boolean special();

    @AutoValue.Builder
    public abstract static class Builder {
      public abstract Builder title(String title);

      public abstract Builder desc(String desc);

      public abstract Builder special(boolean special);

      public abstract Builder enjoyUrl(String enjoyUrl);

      public abstract Builder imageUrl(String imageUrl);

      public abstract Builder urlType(String urlType);

      public abstract GroupMultipleContentTab build();
    }
  }

  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * styleId and style set properties declared in StyledModel rather than in this class; build
     * needs data and the primitive styleId to be set.
     */
    public abstract Builder styleId(final int styleId);

    public abstract Builder style(final String style);

    public abstract Builder data(GroupMultipleContentData data);

    public abstract GroupMultipleContentStyledModel build();
  }
}
