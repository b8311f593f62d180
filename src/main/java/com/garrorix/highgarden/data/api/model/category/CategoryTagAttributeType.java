/*
 * Maps the integer codes 0 and 1 to RADIO and CHECKBOX. Gson converts this type through the
 * adapter class named in JsonAdapter.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.CategoryTagAttributeTypeAdapter;

/**
 * Category tag type.
 *
 * Single Selection 0
 * Multiple Selection 1
 */
@JsonAdapter(CategoryTagAttributeTypeAdapter.class)
public enum CategoryTagAttributeType {

  RADIO(0, "单选"), CHECKBOX(1, "多选");

  private final int type;

  private final String value;

  CategoryTagAttributeType(int type, String value) {
    this.type = type;
    this.value = value;
  }

  public int getType() {
    return type;
  }

  /**
   * Unlike CategorySelectType.getType, an unknown code such as 2 returns null rather than a
   * fallback constant, so callers must check the result.
   */
  public static CategoryTagAttributeType getType(int type) {
    switch (type) {
      case 0:
        return RADIO;
      case 1:
        return CHECKBOX;
      default:
        return null;
    }
  }
}
