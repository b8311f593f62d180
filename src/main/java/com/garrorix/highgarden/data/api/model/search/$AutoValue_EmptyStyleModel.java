/*
 * Pairs a style string with its Data payload as an immutable value. Both fields are required, and
 * equality and hashing cover both, using Data's own equals and hashCode.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_EmptyStyleModel extends EmptyStyleModel {

  private final String style;
  private final EmptyStyleModel.Data data;

  $AutoValue_EmptyStyleModel(
      String style,
      EmptyStyleModel.Data data) {
    // The null checks here let equals and hashCode call style.equals and data.hashCode without
    // guards.
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @SerializedName(value = "style")
  @Override
  public String style() {
    return style;
  }

  @SerializedName(value = "data")
  @Override
  public EmptyStyleModel.Data data() {
    return data;
  }

  @Override
  public String toString() {
    return "EmptyStyleModel{"
        + "style=" + style
        + ", data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmptyStyleModel) {
      EmptyStyleModel that = (EmptyStyleModel) o;
      return (this.style.equals(that.style()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For two fields this computes ((1 * 1000003) ^ style.hashCode()) * 1000003 ^ data.hashCode(),
    // with int overflow wrapping silently.
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
