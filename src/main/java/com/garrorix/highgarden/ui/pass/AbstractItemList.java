/*
 * Wraps a list that may be null, with size treating a null list as empty.
 */
package com.garrorix.highgarden.ui.pass;

import com.garrorix.android.util.CollectionUtils;

import java.util.List;

public abstract class AbstractItemList<T> {

  protected List<T> items;

  public AbstractItemList(List<T> items) {
    this.items = items;
  }

  public int size() {
    return CollectionUtils.isNullOrEmpty(items) ? 0 : items.size();
  }

  /**
   * An index at or past size returns null instead of throwing, and that includes every index on a
   * null list.
   */
  public T getItem(int index) {
    return size() > index ? items.get(index) : null;
  }

}
