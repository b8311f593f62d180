/*
 * Enumerates the two product display types, each with an integer code, and uses the adapter named
 * in the annotation for JSON.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.ProductDisplayTypeAdapter;

@JsonAdapter(ProductDisplayTypeAdapter.class)
public enum ProductDisplayType {
  RECTANGLE(1, "矩形"),
  SQUARE(2, "正方形");

  private final int displayType;
  private final String desc;

  ProductDisplayType(int displayType, String desc) {
    this.displayType = displayType;
    this.desc = desc;
  }

  /**
   * Maps code 1 to RECTANGLE and code 2 to SQUARE. Any other code returns null, which callers have
   * to handle.
   */
  public static ProductDisplayType getDisplayTypeByType(final int type) {
    switch (type) {
      case 1:
        return RECTANGLE;
      case 2:
        return SQUARE;
    }
    return null;
  }

  public int getDisplayType() {
    return this.displayType;
  }
}
