/*
 * Represents one sort option of a rule group tab as an immutable value: a default flag, a name and
 * a list of integer sort IDs, all required. A nested builder collects the three values, and build
 * checks that all were supplied before creating AutoValue_RuleGroupTabResponse_SortTypeGroup.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RuleGroupTabResponse_SortTypeGroup extends RuleGroupTabResponse.SortTypeGroup {

  private final boolean defaultSort;
  private final String name;
  private final List<Integer> sortIDs;

  /**
   * The boolean cannot be null. Name and sortIDs can be, and a null for either is rejected with
   * NullPointerException, while an empty sortIDs list is accepted.
   */
  $AutoValue_RuleGroupTabResponse_SortTypeGroup(
      boolean defaultSort,
      String name,
      List<Integer> sortIDs) {
    this.defaultSort = defaultSort;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (sortIDs == null) {
      throw new NullPointerException("Null sortIDs");
    }
    this.sortIDs = sortIDs;
  }

  @SerializedName(value = "default_sort")
  @Override
  public boolean defaultSort() {
    return defaultSort;
  }

  @SerializedName(value = "name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName(value = "sort_ids")
  @Override
  public List<Integer> sortIDs() {
    return sortIDs;
  }

  @Override
  public String toString() {
    return "SortTypeGroup{"
        + "defaultSort=" + defaultSort + ", "
        + "name=" + name + ", "
        + "sortIDs=" + sortIDs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroupTabResponse.SortTypeGroup) {
      RuleGroupTabResponse.SortTypeGroup that = (RuleGroupTabResponse.SortTypeGroup) o;
      return (this.defaultSort == that.defaultSort())
          && (this.name.equals(that.name()))
          && (this.sortIDs.equals(that.sortIDs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
    h ^= defaultSort ? 1231 : 1237;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= sortIDs.hashCode();
    return h;
  }

  static final class Builder extends RuleGroupTabResponse.SortTypeGroup.Builder {
    /**
     * Boxed so that null means the flag was never set, which lets build report it; the primitive
     * setter and the copy constructor autobox into it.
     */
    private Boolean defaultSort;
    private String name;
    private List<Integer> sortIDs;
    Builder() {
    }
    Builder(RuleGroupTabResponse.SortTypeGroup source) {
      this.defaultSort = source.defaultSort();
      this.name = source.name();
      this.sortIDs = source.sortIDs();
    }
    @Override
    public RuleGroupTabResponse.SortTypeGroup.Builder defaultSort(boolean defaultSort) {
      this.defaultSort = defaultSort;
      return this;
    }
    @Override
    public RuleGroupTabResponse.SortTypeGroup.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public RuleGroupTabResponse.SortTypeGroup.Builder sortIDs(List<Integer> sortIDs) {
      this.sortIDs = sortIDs;
      return this;
    }
    @Override
    public RuleGroupTabResponse.SortTypeGroup build() {
      // This check treats a never-called defaultSort as missing, which the value's constructor
      // cannot detect for a primitive boolean. A builder with only a name set fails with Missing
      // required properties: defaultSort sortIDs. The Boolean is unboxed when passed on, which
      // cannot throw once this check has passed.
      String missing = "";
      if (defaultSort == null) {
        missing += " defaultSort";
      }
      if (name == null) {
        missing += " name";
      }
      if (sortIDs == null) {
        missing += " sortIDs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RuleGroupTabResponse_SortTypeGroup(
          this.defaultSort,
          this.name,
          this.sortIDs);
    }
  }

}
