/*
 * Models a product list block: a group_section header plus a tabs list of GroupProductsTab. Each
 * tab holds title, desc, price and original_price as strings, an entity_name code, and the
 * BaseStyledModelTab image, link and type fields. Instances come either from Gson, through the
 * typeAdapter factories, or from the newBuilder builders, which here are interfaces rather than
 * abstract classes. groupSection and groupProducts are shortcuts into data for callers that need
 * only one part.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GroupProductsStyledModel extends StyledModel {

  public static TypeAdapter<GroupProductsStyledModel> typeAdapter(final Gson gson) {
    return new AutoValue_GroupProductsStyledModel.GsonTypeAdapter(gson);
  }

  public static Builder newBuilder() {
    return new $AutoValue_GroupProductsStyledModel.Builder();
  }

  public GroupSection groupSection() {
    return data().groupSection();
  }

  /**
   * Returns data's tabs list under another name; the JSON key is still tabs.
   */
  public List<GroupProductsTab> groupProducts() {
    return data().tabs();
  }

  @SerializedName(value = "data")
  public abstract GroupProductsData data();

  @AutoValue
  public abstract static class GroupProductsData {

    public static TypeAdapter<GroupProductsData> typeAdapter(final Gson gson) {
      return new AutoValue_GroupProductsStyledModel_GroupProductsData.GsonTypeAdapter(gson);
    }

    public static Builder newBuilder() {
      return new $AutoValue_GroupProductsStyledModel_GroupProductsData.Builder();
    }

    @SerializedName(value = "group_section")
    public abstract GroupSection groupSection();

    @SerializedName(value = "tabs")
    public abstract List<GroupProductsTab> tabs();

    @AutoValue.Builder
    public interface Builder {
      Builder groupSection(GroupSection groupSection);

      Builder tabs(List<GroupProductsTab> tabs);

      GroupProductsData build();
    }
  }

  @AutoValue
  public abstract static class GroupProductsTab extends BaseStyledModelTab {

    public static TypeAdapter<GroupProductsTab> typeAdapter(final Gson gson) {
      return new AutoValue_GroupProductsStyledModel_GroupProductsTab.GsonTypeAdapter(gson);
    }

    public static Builder newBuilder() {
      return new $AutoValue_GroupProductsStyledModel_GroupProductsTab.Builder();
    }

    @SerializedName(value = "title")
    public abstract String title();

    @SerializedName(value = "desc")
    public abstract String desc();

    /**
     * The JSON key original_price differs from the getter name; the key, not the getter, must
     * match the payload.
     */
    @SerializedName(value = "original_price")
    public abstract String originPrice();

    /**
     * Prices stay strings, so whatever formatting the payload used is kept and no arithmetic is
     * done here.
     */
    @SerializedName(value = "price")
    public abstract String price();

    /**
     * 实体编码
     */
    @SerializedName(value = "entity_name")
    public abstract String entityName();

    @AutoValue.Builder
    public interface Builder {
      Builder title(String title);

      Builder desc(String desc);

      Builder originPrice(String originPrice);

      Builder price(String price);

      Builder entityName(String entityName);

      Builder enjoyUrl(String enjoyUrl);

      Builder imageUrl(String imageUrl);

      Builder urlType(String urlType);

      GroupProductsTab build();
    }
  }

  @AutoValue.Builder
  public interface Builder {
    Builder styleId(final int styleId);

    Builder style(final String style);

    Builder data(GroupProductsData data);

    GroupProductsStyledModel build();
  }
}
