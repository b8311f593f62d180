package com.garrorix.highgarden.data.api.model.search;

/**
 * Read-only view of one filter option: its id, label, count, trace metadata and whether it is an
 * area filter.
 */
public interface SearchFilter {

  /**
   * 返回对应 filter id
   */
  long getId();

  /**
   * 返回对应 filter 文字
   */
  String getText();

  /**
   * 返回对应 filter count
   */
  int getCount();

  /**
   * 返回 traceMeta
   */
  String getTraceMeta();

  /**
   * 返回是否是 area filter
   */
  boolean isArea();
}
