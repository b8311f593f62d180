/*
 * Declares the shape of a rule group list: sort entries under "columns", StyleModel products under
 * "list", a group section and a style string. Instances come from the Gson adapter factory or from
 * a builder, and toBuilder copies an existing value into a new builder. The nested RuleSort
 * implements SearchFilter, so sort entries can be passed wherever a SearchFilter is accepted.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.search.SearchFilter;
import com.garrorix.highgarden.ui.category.model.StyleModel;

import java.util.List;

public abstract class RuleGroupList {

  public static TypeAdapter<RuleGroupList> typeAdapter(Gson gson) {
    return new AutoValue_RuleGroupList.GsonTypeAdapter(gson);
  }

  /**
   * Returns the builder nested in the base class. For example,
   * list.toBuilder().style("grid").build() copies a list with only its style changed.
   */
  public static Builder builder() {
    return new $AutoValue_RuleGroupList.Builder();
  }


  @SerializedName("columns")
  public abstract List<RuleSort> sorts();

  @SerializedName("list")
  public abstract List<StyleModel> products();

  @SerializedName("group_section")
  public abstract GroupSection groupSection();

  @SerializedName("style")
  public abstract String style();

  /**
   * The builder returned is prefilled with this value's four fields.
   */
  public abstract Builder toBuilder();

  public abstract static class Builder {

    public abstract Builder sorts(List<RuleSort> sorts);

    public abstract Builder products(List<StyleModel> styleModels);

    public abstract Builder groupSection(GroupSection groupSection);

    public abstract Builder style(String style);

    public abstract RuleGroupList build();
  }

  public abstract static class GroupSection {

    public static TypeAdapter<GroupSection> typeAdapter(Gson gson) {
      return new AutoValue_RuleGroupList_GroupSection.GsonTypeAdapter(gson);
    }

    @SerializedName("desc")
    public abstract String desc();
  }

  /**
   * SearchFilter methods with no JSON field return fixed values: id -1, count 0 and isArea false.
   * Text and trace meta forward to name() and traceMeta().
   */
  public abstract static class RuleSort  implements SearchFilter{

    public static TypeAdapter<RuleSort> typeAdapter(Gson gson) {
      return new AutoValue_RuleGroupList_RuleSort.GsonTypeAdapter(gson);
    }


    @Override
    public long getId() {
      return -1;
    }

    @Override
    public String getText() {
      return name();
    }

    @Override
    public int getCount() {
      return 0;
    }

    @Override
    public boolean isArea() {
      return false;
    }

    @Override
    public String getTraceMeta() {
      return traceMeta();
    }

    @SerializedName("alias")
    public abstract String sortType();

    @SerializedName("text")
    public abstract String name();

    /**
     * Primitive, so it is never null; the adapter's read gives false when the key is missing or
     * null unless another default is set.
     */
    @SerializedName("selected")
    public abstract boolean selected();

    @SerializedName("trace_meta")
    public abstract String traceMeta();
  }
}
