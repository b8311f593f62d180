/*
 * Holds a restaurant's license: a display text and its own link, both required, so equals and
 * hashCode use them without null checks.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
abstract class $AutoValue_Restaurant_License extends Restaurant.License {

  private final String text;
  private final String enjoyUrl;

  $AutoValue_Restaurant_License(
      String text,
      String enjoyUrl) {
    // The checks run in declaration order, so when both values are null the error names text.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
  }

  @SerializedName(value = "text")
  @Override
  public String text() {
    return text;
  }

  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  public String toString() {
    return "License{"
        + "text=" + text
        + ", enjoyUrl=" + enjoyUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Restaurant.License) {
      Restaurant.License that = (Restaurant.License) o;
      // Any Restaurant.License with equal text and link is equal, whatever its concrete class.
      return ((this.text.equals(that.text())))
           && ((this.enjoyUrl.equals(that.enjoyUrl())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Text is mixed in before the link, so swapping the two values generally changes the hash.
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    return h;
  }

}
