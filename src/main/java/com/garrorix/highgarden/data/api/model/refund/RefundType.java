/*
 * Lists the two refund kinds, each pairing a numeric code with a display label. A kind is looked
 * up by its label and printed as its code.
 */
package com.garrorix.highgarden.data.api.model.refund;

public enum RefundType {
  NORMAL(1, "仅退款"),
  ALL(2, "退货退款");

  private final int type;
  private final String value;


  RefundType(int type, String value) {
    this.type = type;
    this.value = value;
  }

  /**
   * A null or unmatched label returns NORMAL, never null.
   */
  public static RefundType getTypeByValue(String value) {
    RefundType[] values = RefundType.values();
    for (RefundType refundType : values) {
      if (refundType.getValue().equals(value)) {
        return refundType;
      }
    }
    return NORMAL;
  }

  public int getType() {
    return type;
  }

  public String getValue() {
    return value;
  }


  /**
   * Yields the code, for example "2" for ALL, not "ALL".
   */
  @Override
  public String toString() {
    return String.valueOf(type);
  }
}
