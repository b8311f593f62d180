/*
 * Immutable TabConfigModel holding a style string, a rule group id, a vertical position and a list
 * of tab items, created only through the nested Builder. getType returns the style and getId the
 * rule group id, so through AggregationItem the style becomes the identifier that adapter
 * delegates match on. equals and hashCode cover all four values, and the tabs are compared by the
 * list's own equals.
 */
package com.garrorix.highgarden.ui.productlist.model;

import java.util.List;

final class AutoValueTabConfigModel extends TabConfigModel {

  private final String style;
  private final long ruleGroupId;
  private final int verticalPosition;
  private final List<TabItem> tabs;

  private AutoValueTabConfigModel(String style, long ruleGroupId, int verticalPosition, List<TabItem> tabs) {
    this.style = style;
    this.ruleGroupId = ruleGroupId;
    this.verticalPosition = verticalPosition;
    // The list reference is stored as given, so later changes made through the caller's reference
    // show up here.
    this.tabs = tabs;
  }

  @Override
  public String getType() {
    return style;
  }

  @Override
  public long getId() {
    return ruleGroupId;
  }

  @Override
  public int getVerticalPosition() {
    return verticalPosition;
  }

  @Override
  public List<TabItem> getTabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "TabConfigModel{"
        + "style=" + style + ", "
        + "ruleGroupID=" + ruleGroupId + ", "
        + "verticalPosition=" + verticalPosition + ", "
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TabConfigModel) {
      TabConfigModel that = (TabConfigModel) o;
      return (this.style.equals(that.getType()))
          && (this.ruleGroupId == that.getId())
          && (this.verticalPosition == that.getVerticalPosition())
          && (this.tabs.equals(that.getTabs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= style.hashCode();
    h *= 1000003;
    // The ^= narrows the long by xoring its two 32-bit halves: an id of 5 mixes in 5, and an id of
    // 1L << 32 mixes in 1.
    h ^= (ruleGroupId >>> 32) ^ ruleGroupId;
    h *= 1000003;
    h ^= verticalPosition;
    h *= 1000003;
    // List hashCode depends on the order and the hash of each TabItem, so equal tabs in the same
    // order give equal hashes.
    h ^= tabs.hashCode();
    return h;
  }

  static final class Builder implements TabConfigModel.Builder {
    private String style;
    private Long ruleGroupId;
    private Integer verticalPosition;
    private List<TabItem> tabs;
    Builder() {
    }
    @Override
    public TabConfigModel.Builder setStyle(String style) {
      this.style = style;
      return this;
    }
    @Override
    public TabConfigModel.Builder setRuleGroupId(long ruleGroupId) {
      this.ruleGroupId = ruleGroupId;
      return this;
    }
    @Override
    public TabConfigModel.Builder setVerticalPosition(int verticalPosition) {
      this.verticalPosition = verticalPosition;
      return this;
    }
    @Override
    public TabConfigModel.Builder setTabs(List<TabItem> tabs) {
      this.tabs = tabs;
      return this;
    }
    @Override
    public TabConfigModel build() {
      // The boxed fields stay null until set, so this also catches properties whose value would be
      // zero. build throws naming every missing one, such as " style tabs".
      String missing = "";
      if (style == null) {
        missing += " style";
      }
      if (ruleGroupId == null) {
        missing += " ruleGroupID";
      }
      if (verticalPosition == null) {
        missing += " verticalPosition";
      }
      if (tabs == null) {
        missing += " tabs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValueTabConfigModel(
          this.style,
          this.ruleGroupId,
          this.verticalPosition,
          this.tabs);
    }
  }

}
