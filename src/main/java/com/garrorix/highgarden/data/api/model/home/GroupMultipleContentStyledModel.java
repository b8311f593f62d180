/*
 * Models a group of mixed content items under a group section. Unlike the read-only models here,
 * it offers builders at all three levels, so instances can be assembled in code as well as read
 * from JSON. Each builder's setters mirror the abstract properties of the type it builds,
 * including those inherited from BaseStyledModelTab or HomeStyledModel.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class GroupMultipleContentStyledModel extends HomeStyledModel {

  public static TypeAdapter<GroupMultipleContentStyledModel> typeAdapter(Gson gson) {
    return new AutoValue_GroupMultipleContentStyledModel.GsonTypeAdapter(gson);
  }

  /**
   * Returns a fresh builder. style, styleId and data must all be set before build(), because none
   * of these properties is marked nullable.
   */
  public static Builder builder() {
    return new $AutoValue_GroupMultipleContentStyledModel.Builder();
  }

  @SerializedName("data")
  public abstract GroupMultipleContentData data();

  @AutoValue
  public abstract static class GroupMultipleContentData {

    public static TypeAdapter<GroupMultipleContentData> typeAdapter(Gson gson) {
      return new AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentData.GsonTypeAdapter(gson);
    }

    @SerializedName("group_section")
    public abstract GroupSection groupSection();

    @SerializedName("tabs")
    public abstract List<GroupMultipleContentTab> tabs();

    /**
     * Lets code assemble the data object directly; both groupSection and tabs must be set before
     * build().
     */
    public static Builder builder() {
      return new $AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentData.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

      public abstract Builder groupSection(GroupSection groupSection);

      public abstract Builder tabs(List<GroupMultipleContentTab> tabs);

      public abstract GroupMultipleContentData build();
    }
  }

  @AutoValue
  public abstract static class GroupMultipleContentTab extends BaseStyledModelTab {

    public static TypeAdapter<GroupMultipleContentTab> typeAdapter(Gson gson) {
      return new AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab.GsonTypeAdapter(gson);
    }

    @SerializedName("title")
    public abstract String title();

    @SerializedName("desc")
    public abstract String desc();

    /**
     * special is a primitive boolean, so it can never be null, and the builder must still be given
     * a value before build().
     */
    @SerializedName("special")
    public abstract boolean special();

    public static Builder builder() {
      return new $AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

      public abstract Builder title(String title);

      public abstract Builder desc(String desc);

      public abstract Builder special(boolean special);

      /**
       * These four setters fill the properties inherited from BaseStyledModelTab. Leaving any of
       * them unset makes build() fail, just as for title, desc and special.
       */
      public abstract Builder urlType(String urlType);

      public abstract Builder imageUrl(String imageUrl);
      
      public abstract Builder enjoyUrl(String enjoyUrl);
      
      public abstract Builder traceMeta(String traceMeta);

      public abstract GroupMultipleContentTab build();
    }
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder style(String style);

    public abstract Builder styleId(int styleId);

    public abstract Builder data(GroupMultipleContentData data);

    public abstract GroupMultipleContentStyledModel build();
  }
}
