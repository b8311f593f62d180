/*
 * Maps the two gender codes to constants. valueOf(int) turns a code into its constant, and
 * getValue and getIndex turn a constant back into a number.
 */
package com.garrorix.highgarden.data.api.model;

public enum GarrorixGender {

  Male(0, 0), Female(1, 1);
  public final static int Male_VALUE = 0, Female_VALUE = 1;
  private final int index;
  private final int value;

  GarrorixGender(int index, int value) {
    this.index = index;
    this.value = value;
  }

  /**
   * Overloads the enum's built-in valueOf(String): 0 gives Male, 1 gives Female, and any other
   * number, such as 2, returns null rather than throwing.
   */
  public static GarrorixGender valueOf(int value) {
    switch (value) {
      case Male_VALUE:
        return Male;
      case Female_VALUE:
        return Female;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }

  public int getIndex() {
    return index;
  }
}
