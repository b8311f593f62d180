/*
 * Models a single-product block: a group_section header plus a tabs list of GroupSingleProductTab.
 * Each tab holds title, desc, price and original_price as strings, a tag, an entity_name code and
 * the BaseStyledModelTab fields. Gson reads it through the typeAdapter factories. Code builds it
 * bottom-up with builder(): first the tabs, then GroupSingleProductData, then the outer model with
 * styleId and style. Unlike GroupProductsStyledModel it offers no shortcut getters, so callers go
 * through data().
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GroupSingleProductStyledModel extends StyledModel {

  public static TypeAdapter<GroupSingleProductStyledModel> typeAdapter(final Gson gson) {
    return new AutoValue_GroupSingleProductStyledModel.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_GroupSingleProductStyledModel.Builder();
  }

  @SerializedName(value = "data")
  public abstract GroupSingleProductData data();

  @AutoValue
  public abstract static class GroupSingleProductData {

    public static TypeAdapter<GroupSingleProductData> typeAdapter(final Gson gson) {
      return new AutoValue_GroupSingleProductStyledModel_GroupSingleProductData.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
      return new $AutoValue_GroupSingleProductStyledModel_GroupSingleProductData.Builder();
    }

    @SerializedName(value = "group_section")
    public abstract GroupSection groupSection();

    /**
     * Although the block is named single, this is a list, and nothing here limits its size.
     */
    @SerializedName(value = "tabs")
    public abstract List<GroupSingleProductTab> tabs();

    @AutoValue.Builder
    public abstract static class Builder {
      public abstract Builder groupSection(GroupSection groupSection);

      public abstract Builder tabs(List<GroupSingleProductTab> tabs);

      public abstract GroupSingleProductData build();
    }
  }

  @AutoValue
  public abstract static class GroupSingleProductTab extends BaseStyledModelTab {

    public static TypeAdapter<GroupSingleProductTab> typeAdapter(final Gson gson) {
      return new AutoValue_GroupSingleProductStyledModel_GroupSingleProductTab.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
      return new $AutoValue_GroupSingleProductStyledModel_GroupSingleProductTab.Builder();
    }

    @SerializedName(value = "title")
    public abstract String title();

    @SerializedName(value = "desc")
    public abstract String desc();

    /**
     * The JSON key original_price differs from the getter name originPrice; the key must match the
     * payload.
     */
    @SerializedName(value = "original_price")
    public abstract String originPrice();

    @SerializedName(value = "price")
    public abstract String price();

    @SerializedName(value = "tag")
    public abstract String tag();

    /**
     * 实体编码
     */
    @SerializedName(value = "entity_name")
    public abstract String entityName();

    /**
     * Nine setters: six for this type's getters and three for those inherited from
     * BaseStyledModelTab. build throws IllegalStateException if any was skipped.
     */
    @AutoValue.Builder
    public abstract static class Builder {
      public abstract Builder title(String title);

      public abstract Builder desc(String desc);

      public abstract Builder originPrice(String originPrice);

      public abstract Builder price(String price);

      public abstract Builder tag(String tag);

      public abstract Builder entityName(String entityName);

      public abstract Builder enjoyUrl(String enjoyUrl);

      public abstract Builder imageUrl(String imageUrl);

      public abstract Builder urlType(String urlType);

      public abstract GroupSingleProductTab build();
    }
  }

  /**
   * build needs data and the primitive styleId to have been set.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder styleId(final int styleId);

    public abstract Builder style(final String style);

    public abstract Builder data(GroupSingleProductData data);

    public abstract GroupSingleProductStyledModel build();
  }
}
