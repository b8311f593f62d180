/*
 * Immutable pair of a required title string and an int rate, read from the JSON keys "title" and
 * "rate". Both fields drive equals, hashCode and toString.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProductExpressRateStyleModel_ExpressRateData extends ProductExpressRateStyleModel.ExpressRateData {

  private final String title;

  private final int rate;

  $AutoValue_ProductExpressRateStyleModel_ExpressRateData(
      String title,
      int rate) {
    // title must be non-null since equals and hashCode call its methods directly. rate is a
    // primitive, so it needs no check.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.rate = rate;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName(value = "rate")
  @Override
  public int rate() {
    return rate;
  }

  @Override
  public String toString() {
    return "ExpressRateData{"
        + "title=" + title + ", "
        + "rate=" + rate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductExpressRateStyleModel.ExpressRateData) {
      ProductExpressRateStyleModel.ExpressRateData that = (ProductExpressRateStyleModel.ExpressRateData) o;
      return (this.title.equals(that.title()))
           && (this.rate == that.rate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The title's hash is mixed in first and then the rate, so swapping the order would change
    // every hash value. A rate of 0 leaves the last XOR step without effect.
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= rate;
    return h;
  }

}
