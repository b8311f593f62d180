/*
 * Lists four prebook states, each with equal index and value, which Gson maps from the JSON
 * strings "0" through "3" by @SerializedName.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public enum GarrorixPrebookState {

  // 还未抽取排队
  @SerializedName("0")
  APPLYING(0, 0),

  @SerializedName("1")
  CANCEL(1, 1),

  @SerializedName("2")
  SUCCESSFUL(2, 2),

  // 没抽中
  @SerializedName("3")
  FAILED(3, 3);

  private final int index;

  private final int value;

  GarrorixPrebookState(int index, int value) {
    this.index = index;
    this.value = value;
  }

  /**
   * Maps an int to its state. Any number outside 0 to 3, such as -1 or 7, falls back to APPLYING
   * rather than to null.
   */
  public static GarrorixPrebookState valueOf(int value) {
    switch (value) {
      case 0:
        return APPLYING;
      case 1:
        return CANCEL;
      case 2:
        return SUCCESSFUL;
      case 3:
        return FAILED;
      default:
        return APPLYING;
    }
  }

  public int getValue() {
    return value;
  }

  public int getIndex() {
    return index;
  }
}
