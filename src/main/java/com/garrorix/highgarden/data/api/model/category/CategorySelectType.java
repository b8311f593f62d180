/*
 * Maps the selection-mode strings checkbox and radio to enum constants. Gson converts this type
 * through the adapter class named in JsonAdapter.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.CategorySelectTypeAdapter;

@JsonAdapter(CategorySelectTypeAdapter.class)
public enum CategorySelectType {

  CHECKBOX("checkbox", "多选"), RADIO("radio", "单选");

  private final String type;

  private final String desc;

  CategorySelectType(String type, String desc) {
    this.type = type;
    this.desc = desc;
  }

  public String getType() {
    return type;
  }

  /**
   * Scans every constant in turn. Any unmatched string, null included, falls back to CHECKBOX, so
   * "dropdown" yields CHECKBOX.
   */
  public static CategorySelectType getType(String type) {
    for (CategorySelectType s : values()) {
      if (s.getType().equals(type)) {
        return s;
      }
    }
    return CHECKBOX;
  }
}
