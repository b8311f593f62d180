/*
 * Enumerates the kinds of product-list entry. Each label is the string an entry's identifier must
 * equal for a delegate, such as the description or group-bottom one, to claim it.
 */
package com.garrorix.highgarden.ui.productlist.model;

public enum ItemType {

  TYPE_RECOMMEND("今日推荐集合", 0),

  TYPE_DESCRIPTION("描述", 1),

  TYPE_TAB_CONFIG("规则集合", 2),

  TYPE_SKU_GROUP_TOP("商品集合标题", 3),

  TYPE_SKU_GROUP_SINGLE("商品集合单个商品", 4),

  TYPE_SKU_GROUP_BOTTOM("商品集合展示全部入口", 5),

  TYPE_RELATIVE_RULE_GROUP("聚合页的相关聚合页", 6),

  TYPE_FOOTER("footer", 7);

  private final String label;
  private final int order;

  ItemType(String label, int order) {
    this.label = label;
    this.order = order;
  }

  public String getLabel() {
    return label;
  }

}
