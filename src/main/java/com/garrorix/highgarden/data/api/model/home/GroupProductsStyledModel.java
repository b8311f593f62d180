/*
 * Models a group of product tabs under a group section, readable from JSON and constructible
 * through builders at the model and tab levels. GroupProductsData has no builder here, so
 * newBuilder().data(...) needs an instance obtained some other way, such as from its JSON adapter.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;

import java.util.List;

@AutoValue
public abstract class GroupProductsStyledModel extends HomeStyledModel {

  public static TypeAdapter<GroupProductsStyledModel> typeAdapter(Gson gson) {
    return new AutoValue_GroupProductsStyledModel.GsonTypeAdapter(gson);
  }

  public static Builder newBuilder() {
    return new $AutoValue_GroupProductsStyledModel.Builder();
  }

  @SerializedName("data")
  public abstract GroupProductsData data();

  /**
   * Requires data() to be non-null; groupProducts() below has the same requirement.
   */
  public GroupSection groupSection() {
    return data().groupSection();
  }

  public List<GroupProductsTab> groupProducts() {
    return data().tabs();
  }

  /**
   * Returns null when the group section is missing, but still throws NullPointerException if
   * data() is null. groupSection() is called twice, and each call goes through data().
   */
  public String traceMeta() {
    return groupSection() != null ? groupSection().traceMeta() : null;
  }

  @AutoValue
  public abstract static class GroupProductsData {

    public static TypeAdapter<GroupProductsData> typeAdapter(Gson gson) {
      return new AutoValue_GroupProductsStyledModel_GroupProductsData.GsonTypeAdapter(gson);
    }

    @SerializedName("group_section")
    public abstract GroupSection groupSection();

    @SerializedName("tabs")
    public abstract List<GroupProductsTab> tabs();
  }

  @AutoValue
  public abstract static class GroupProductsTab extends BaseStyledModelTab {

    public static TypeAdapter<GroupProductsTab> typeAdapter(Gson gson) {
      return new AutoValue_GroupProductsStyledModel_GroupProductsTab.GsonTypeAdapter(gson);
    }

    public static Builder newBuilder() {
      return new $AutoValue_GroupProductsStyledModel_GroupProductsTab.Builder();
    }

    @SerializedName("title")
    public abstract String title();

    @SerializedName("entity_name")
    public abstract String entityName();

    @SerializedName("price")
    public abstract String price();

    @SerializedName("original_price")
    public abstract String originPrice();

    @SerializedName("desc")
    public abstract String desc();

    /**
     * ext carries the product's display details as a ProductDisplay. It is read and written with
     * whatever adapter Gson has for that type.
     */
    @SerializedName("ext")
    public abstract ProductDisplay ext();

    @AutoValue.Builder
    public interface Builder {

      Builder title(String title);

      Builder entityName(String entityName);

      Builder price(String price);

      Builder originPrice(String originPrice);

      Builder desc(String desc);

      Builder ext(ProductDisplay ext);

      /**
       * enjoyUrl, traceMeta, imageUrl and urlType set the properties inherited from
       * BaseStyledModelTab. All ten setters must be called before build().
       */
      Builder enjoyUrl(String enjoyUrl);

      Builder traceMeta(String traceMeta);

      Builder imageUrl(String imageUrl);

      Builder urlType(String urlType);

      GroupProductsTab build();
    }
  }

  @AutoValue.Builder
  public interface Builder {

    Builder style(String style);

    Builder styleId(int styleId);

    Builder data(GroupProductsData data);

    GroupProductsStyledModel build();
  }
}
