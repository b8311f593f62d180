/*
 * Immutable value holding a type string, a long id, a title and a list of related rule groups,
 * built through its nested Builder and read as a RelatedRuleGroupModel. build requires all four
 * values, so every field in a built instance is non-null, and equals and hashCode dereference them
 * without checks.
 */
package com.garrorix.highgarden.ui.productlist.model;

import com.garrorix.highgarden.data.api.model.aggregation.RuleGroup;

import java.util.List;

final class RelativeRuleGroupModel extends RelatedRuleGroupModel {

  private final String style;
  private final long ruleGroupID;
  private final String title;
  private final List<RuleGroup.RelatedRuleGroup> groups;

  private RelativeRuleGroupModel(
      String style,
      long ruleGroupID,
      String title,
      List<RuleGroup.RelatedRuleGroup> groups) {
    this.style = style;
    this.ruleGroupID = ruleGroupID;
    this.title = title;
    // Keeps the caller's list reference, so edits made to that list after build show through
    // getRelatedGroups and change the hash.
    this.groups = groups;
  }

  @Override
  public String getType() {
    return style;
  }

  @Override
  public long getId() {
    return ruleGroupID;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public List<RuleGroup.RelatedRuleGroup> getRelatedGroups() {
    return groups;
  }

  @Override
  public String toString() {
    return "RelativeRuleGroupModel{"
        + "style=" + style + ", "
        + "ruleGroupID=" + ruleGroupID + ", "
        + "title=" + title + ", "
        + "groups=" + groups
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any RelatedRuleGroupModel; the group lists must be equal element by element in the
    // same order, per the List contract.
    if (o instanceof RelatedRuleGroupModel) {
      RelatedRuleGroupModel that = (RelatedRuleGroupModel) o;
      return (this.style.equals(that.getType()))
           && (this.ruleGroupID == that.getId())
           && (this.title.equals(that.getTitle()))
           && (this.groups.equals(that.getRelatedGroups()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Four rounds of multiply by 1000003 and XOR: the type, the folded id, the title, then the
    // list hash. An id of 7 folds to 7, since its high half is 0.
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= (this.ruleGroupID >>> 32) ^ this.ruleGroupID;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.groups.hashCode();
    return h;
  }

  static final class Builder implements RelatedRuleGroupModel.Builder {
    private String style;
    private Long ruleGroupID;
    private String title;
    private List<RuleGroup.RelatedRuleGroup> groups;
    @Override
    public RelatedRuleGroupModel.Builder setType(String style) {
      this.style = style;
      return this;
    }
    @Override
    public RelatedRuleGroupModel.Builder setId(long ruleGroupID) {
      this.ruleGroupID = ruleGroupID;
      return this;
    }
    @Override
    public RelatedRuleGroupModel.Builder setTitle(String title) {
      this.title = title;
      return this;
    }
    @Override
    public RelatedRuleGroupModel.Builder setRelatedGroups(List<RuleGroup.RelatedRuleGroup> groups) {
      this.groups = groups;
      return this;
    }
    @Override
    public RelatedRuleGroupModel build() {
      // A builder given the type, id and title but no groups fails with "Missing required
      // properties: groups", while an empty list would pass.
      String missing = "";
      if (this.style == null) {
        missing += " style";
      }
      if (this.ruleGroupID == null) {
        missing += " ruleGroupID";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.groups == null) {
        missing += " groups";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new RelativeRuleGroupModel(
          this.style,
          this.ruleGroupID,
          this.title,
          this.groups);
    }
  }

}
