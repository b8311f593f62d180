/*
 * Immutable value holding a type string, a long id and a description text; the constructor is
 * private, so the nested Builder is the only way to make one. The Builder collects the three
 * values and build rejects any that were never set. The resulting object compares and hashes by
 * exactly those three values.
 */
package com.garrorix.highgarden.ui.productlist.model;

final class DescriptionModel extends DescriptionItem {

  private final String style;
  private final long ruleGroupID;
  private final String desc;

  private DescriptionModel(
      String style,
      long ruleGroupID,
      String desc) {
    this.style = style;
    this.ruleGroupID = ruleGroupID;
    this.desc = desc;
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
  public String getDescription() {
    return desc;
  }

  @Override
  public String toString() {
    return "DescriptionModel{"
        + "style=" + style + ", "
        + "ruleGroupID=" + ruleGroupID + ", "
        + "desc=" + desc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the parent's getters, so any DescriptionItem with equal values is
    // equal, not only this class.
    if (o instanceof DescriptionItem) {
      DescriptionItem that = (DescriptionItem) o;
      return (this.style.equals(that.getType()))
           && (this.ruleGroupID == that.getId())
           && (this.desc.equals(that.getDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying h by 1000003 and then XOR-ing the field's hash. The
    // long id is folded into its high half XOR low half, and the compound assignment keeps only
    // the low 32 bits, so an id of 0x100000002 contributes 3.
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= (this.ruleGroupID >>> 32) ^ this.ruleGroupID;
    h *= 1000003;
    h ^= this.desc.hashCode();
    return h;
  }

  static final class Builder implements DescriptionItem.Builder {
    private String style;
    /**
     * Boxed so that null means setId was never called, while a real id of 0 still counts as set.
     */
    private Long ruleGroupID;
    private String desc;
    @Override
    public DescriptionItem.Builder setType(String style) {
      this.style = style;
      return this;
    }
    @Override
    public DescriptionItem.Builder setId(long ruleGroupID) {
      this.ruleGroupID = ruleGroupID;
      return this;
    }
    @Override
    public DescriptionItem.Builder setDescription(String desc) {
      this.desc = desc;
      return this;
    }
    @Override
    public DescriptionItem build() {
      // Names of unset values are appended in field order, so a builder with only the description
      // set fails with "Missing required properties: style ruleGroupID".
      String missing = "";
      if (this.style == null) {
        missing += " style";
      }
      if (this.ruleGroupID == null) {
        missing += " ruleGroupID";
      }
      if (this.desc == null) {
        missing += " desc";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new DescriptionModel(
          this.style,
          this.ruleGroupID,
          this.desc);
    }
  }

}
