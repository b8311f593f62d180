/*
 * Holds the single required Tip of a TipsStyleModel and rejects null at construction; equality and
 * hash come from that Tip alone.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TipsStyleModel_Data extends TipsStyleModel.Data {

  private final TipsStyleModel.Tip tip;

  $AutoValue_TipsStyleModel_Data(
      TipsStyleModel.Tip tip) {
    if (tip == null) {
      throw new NullPointerException("Null tip");
    }
    this.tip = tip;
  }

  /**
   * The JSON key is the plural "tips", although the accessor returns one Tip object.
   */
  @Override
  @SerializedName(value = "tips")
  public TipsStyleModel.Tip tip() {
    return tip;
  }

  @Override
  public String toString() {
    return "Data{"
        + "tip=" + tip
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TipsStyleModel.Data) {
      TipsStyleModel.Data that = (TipsStyleModel.Data) o;
      return (this.tip.equals(that.tip()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= tip.hashCode();
    return h;
  }
}
