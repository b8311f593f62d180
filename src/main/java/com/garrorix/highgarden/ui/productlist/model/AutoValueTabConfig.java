/*
 * Immutable TabItem holding a title, a section number and a tab id, built only through the nested
 * Builder. getType, getId and getVerticalPosition return title, section and tabId in that order.
 * equals compares through those getters, so any TabItem with the same three values counts as
 * equal.
 */
package com.garrorix.highgarden.ui.productlist.model;

import com.garrorix.highgarden.ui.productlist.model.TabConfigModel.TabItem;

final class AutoValueTabConfig extends TabItem {

  private final String title;
  private final int section;
  private final long tabId;

  private AutoValueTabConfig(String title, int section, long tabId) {
    this.title = title;
    this.section = section;
    this.tabId = tabId;
  }

  @Override
  public String getType() {
    return title;
  }

  @Override
  public int getId() {
    return section;
  }

  @Override
  public long getVerticalPosition() {
    return tabId;
  }

  @Override
  public String toString() {
    return "TabConfig{"
        + "title=" + title + ", "
        + "section=" + section + ", "
        + "tabID=" + tabId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TabItem) {
      TabItem that = (TabItem) o;
      return (this.title.equals(that.getType()))
          && (this.section == that.getId())
          && (this.tabId == that.getVerticalPosition());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= section;
    h *= 1000003;
    // The compound ^= narrows the long to int, folding its high and low halves together; for tabId
    // 0x100000002, (tabId >>> 32) ^ tabId is 0x100000003, which narrows to 3.
    h ^= (tabId >>> 32) ^ tabId;
    return h;
  }

  static final class Builder implements TabItem.Builder {
    private String title;
    private Integer section;
    private Long tabId;
    Builder() {
    }
    @Override
    public TabItem.Builder setTitle(String title) {
      this.title = title;
      return this;
    }
    @Override
    public TabItem.Builder setSection(int section) {
      this.section = section;
      return this;
    }
    @Override
    public TabItem.Builder setTabId(long tabId) {
      this.tabId = tabId;
      return this;
    }
    @Override
    public TabItem build() {
      // The boxed fields start as null, so a property that was never set is caught even when its
      // value would be 0. All missing names are collected and reported together: setting only the
      // title throws with " section tabID".
      String missing = "";
      if (title == null) {
        missing += " title";
      }
      if (section == null) {
        missing += " section";
      }
      if (tabId == null) {
        missing += " tabID";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValueTabConfig(
          this.title,
          this.section,
          this.tabId);
    }
  }

}
