/*
 * Immutable value holding only a type string and a long id, created through its nested Builder and
 * returned as a GroupTitleModel. build requires both values, and equality and hashing use just
 * these two.
 */
package com.garrorix.highgarden.ui.productlist.model;

final class FooterModel extends GroupTitleModel {

  private final String style;
  private final long ruleGroupID;

  private FooterModel(
      String style,
      long ruleGroupID) {
    this.style = style;
    this.ruleGroupID = ruleGroupID;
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
  public String toString() {
    return "FooterModel{"
        + "style=" + style + ", "
        + "ruleGroupID=" + ruleGroupID
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any GroupTitleModel whose getType and getId match counts as equal, whatever its concrete
    // class.
    if (o instanceof GroupTitleModel) {
      GroupTitleModel that = (GroupTitleModel) o;
      return (this.style.equals(that.getType()))
           && (this.ruleGroupID == that.getId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003 and XOR scheme as the other models, over only the type and
    // the folded id.
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= (this.ruleGroupID >>> 32) ^ this.ruleGroupID;
    return h;
  }

  static final class Builder implements GroupTitleModel.Builder {
    private String style;
    /**
     * Boxed so an unset id stays null and is reported by build, while an id of 0 passes.
     */
    private Long ruleGroupID;
    @Override
    public GroupTitleModel.Builder setType(String style) {
      this.style = style;
      return this;
    }
    @Override
    public GroupTitleModel.Builder setId(long ruleGroupID) {
      this.ruleGroupID = ruleGroupID;
      return this;
    }
    @Override
    public GroupTitleModel build() {
      // With neither value set, build throws "Missing required properties: style ruleGroupID".
      String missing = "";
      if (this.style == null) {
        missing += " style";
      }
      if (this.ruleGroupID == null) {
        missing += " ruleGroupID";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new FooterModel(
          this.style,
          this.ruleGroupID);
    }
  }

}
