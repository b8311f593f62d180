/*
 * Maps the two tag attribute kinds to the int codes 0 and 1.
 */
package com.garrorix.highgarden.lib.api.model.category;

/**
 * 标签属性类型<br />
 * 包括<br />
 * 1. 单选(RADIO)<br />
 * 2. 多选(CHECKBOX)<br />
 */
public enum CategoryTagAttributeType {
  RADIO(0, "单选"),
  CHECKBOX(1, "多选");

  private int type;
  private String value;

  private CategoryTagAttributeType(int type, String value) {
    this.type = type;
    this.value = value;
  }

  public int getType() {
    return type;
  }

  /**
   * Switches on fixed codes rather than on the type field and returns null for any code other than
   * 0 or 1, so a new constant needs its own case here.
   */
  public static CategoryTagAttributeType getType(int type) {
    switch (type) {
      case 1:
        return CategoryTagAttributeType.CHECKBOX;
      case 0:
        return CategoryTagAttributeType.RADIO;
      default:
        return null;
    }
  }
}
