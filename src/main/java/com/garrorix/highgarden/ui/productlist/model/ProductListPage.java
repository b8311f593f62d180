/*
 * Holds one loaded product-list page: its title, the ordered entries, the tab items, a vertical
 * position and the share info. All are fixed at construction, kept as passed in and returned by
 * plain getters.
 */
package com.garrorix.highgarden.ui.productlist.model;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupShareInfo;

import java.util.List;

public class ProductListPage {

  private final String title;
  private final List<AggregationItem> items;
  private final List<TabConfigModel.TabItem> tabs;
  private final int verticalPosition;
  private final RuleGroupShareInfo shareInfo;

  public ProductListPage(String title, List<AggregationItem> items, List<TabConfigModel.TabItem> tabs, int verticalPosition, RuleGroupShareInfo shareInfo) {
    this.title = title;
    this.items = items;
    this.tabs = tabs;
    this.verticalPosition = verticalPosition;
    this.shareInfo = shareInfo;
  }

  public String getTitle() {
    return title;
  }

  public List<AggregationItem> getItems() {
    return items;
  }

  public List<TabConfigModel.TabItem> getTabs() {
    return tabs;
  }

  public int getVerticalPosition() {
    return verticalPosition;
  }

  public boolean hasMultipleTabs() {
    // A null list and an empty list are treated alike, and a page needs at least two tabs to
    // count, so a single tab gives false.
    return !CollectionUtils.isNullOrEmpty(tabs) && tabs.size() > 1;
  }

  public RuleGroupShareInfo getShareInfo() {
    return shareInfo;
  }
}
