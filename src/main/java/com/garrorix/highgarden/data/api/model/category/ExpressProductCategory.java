/*
 * Models a product listing page: a title, shortcut filter items, filter panels, product rows and
 * sort options, each bound to its JSON key by SerializedName. The nested types form the filter
 * tree. FilterList adds a FilterListData to the style it inherits from FilterListStyledModel, and
 * FilterListData holds a name, a CategorySelectType and its FilterItem cells. Each class exposes
 * typeAdapter for its Gson adapter.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.ui.category.model.StyleModel;

import java.util.List;

public abstract class ExpressProductCategory {

  @SerializedName("title")
  public abstract String title();

  @SerializedName("shortcut")
  public abstract List<FilterItem> filterItems();

  @SerializedName("faceless")
  public abstract List<FilterList> filterLists();

  @SerializedName("list")
  public abstract List<StyleModel> products();

  @SerializedName("sort")
  public abstract List<Sort> sorts();

  public abstract static class FilterListData {

    @SerializedName("name")
    public abstract String name();

    @SerializedName("select_type")
    public abstract CategorySelectType selectedType();

    @SerializedName("cells")
    public abstract List<FilterItem> filterItems();

    public static TypeAdapter<FilterListData> typeAdapter(Gson gson) {
      return new AutoValue_ExpressProductCategory_FilterListData.GsonTypeAdapter(gson);
    }
  }


  public abstract static class FilterItem {

    @SerializedName("trace_meta")
    public abstract String traceMeta();

    @SerializedName("alias")
    public abstract String type();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("id")
    public abstract long id();

    public static TypeAdapter<FilterItem> typeAdapter(Gson gson) {
      return new AutoValue_ExpressProductCategory_FilterItem.GsonTypeAdapter(gson);
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }

      if (obj instanceof FilterItem) {
        FilterItem item = (FilterItem) obj;
        return type().equals(item.type())
            && id() == item.id()
            && name().equals(item.name());
      }
      return false;
    }

    @Override
    public int hashCode() {
      int h = 1;
      h *= 1000003;
      h ^= type().hashCode();
      h *= 1000003;
      h ^= (id() >>> 32) ^ id();
      h *= 1000003;
      h ^= name().hashCode();
      h *= 1000003;
      return h;
    }
  }

  /**
   * This is the concrete class that the style-based subtype registration in FilterListStyledModel
   * resolves to.
   */
  public abstract static class FilterList extends FilterListStyledModel {

    @SerializedName("data")
    public abstract FilterListData data();

    public static TypeAdapter<FilterList> typeAdapter(Gson gson) {
      return new AutoValue_ExpressProductCategory_FilterList.GsonTypeAdapter(gson);
    }
  }

  public static TypeAdapter<ExpressProductCategory> typeAdapter(Gson gson) {
    return new AutoValue_ExpressProductCategory.GsonTypeAdapter(gson);
  }
}
