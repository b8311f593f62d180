/*
 * Abstract tab-bar entry holding a vertical position and a list of TabItem values. Both static
 * builder() methods return builders from AutoValueTabConfigModel and AutoValueTabConfig, where
 * setStyle feeds getType and setRuleGroupId feeds getId.
 */
package com.garrorix.highgarden.ui.productlist.model;

import java.util.List;

public abstract class TabConfigModel extends AggregationItem {

  public static Builder builder() {
    return new AutoValueTabConfigModel.Builder();
  }

  public abstract int getVerticalPosition();

  public abstract List<TabItem> getTabs();

  public interface Builder {
    Builder setVerticalPosition(int verticalPosition);

    Builder setRuleGroupId(long ruleGroupId);

    Builder setStyle(String style);

    Builder setTabs(List<TabItem> tabs);

    TabConfigModel build();
  }

  public abstract static class TabItem {

    public static TabItem.Builder builder() {
      return new AutoValueTabConfig.Builder();
    }

    /**
     * In AutoValueTabConfig, getType returns the title given to setTitle, getId returns the
     * section and getVerticalPosition returns the tab id.
     */
    public abstract String getType();

    public abstract int getId();

    public abstract long getVerticalPosition();

    public interface Builder {
      TabItem.Builder setSection(int section);

      TabItem.Builder setTabId(long id);

      TabItem.Builder setTitle(String title);

      TabItem build();
    }
  }
}
