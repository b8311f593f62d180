/*
 * Defines the two ranking display styles and maps each one to and from the integer index used in
 * JSON. Only the index is stored, so getIndex and getTypeByIndex are inverses.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(RankListTypeAdapter.class)
public enum RankListType {
  CONTENT(0, "内容榜单"),
  LIST(1, "列表榜单");

  private final int index;

  RankListType(int index, String name) {
    this.index = index;
  }

  /**
   * Any index other than 0 or 1, for example 2, throws IllegalArgumentException.
   */
  public static RankListType getTypeByIndex(int index) {
    switch (index) {
      case 0:
        return CONTENT;
      case 1:
        return LIST;
      default:
        throw new IllegalArgumentException("rank type error");
    }
  }

  public int getIndex() {
    return index;
  }
}
