/*
 * Base for product-list entries. Its identifier, which the adapter delegates compare against, is
 * simply the entry's type string.
 */
package com.garrorix.highgarden.ui.productlist.model;

import com.garrorix.android.base.adapter.DisplayableItem;

/**
 * 聚合页子项， Base class
 */
public abstract class AggregationItem implements DisplayableItem {

  @Override
  public String identifier() {
    return getType();
  }

  public abstract String getType();

  public abstract long getId();

}
