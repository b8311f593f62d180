/*
 * Wraps a single UploadResult.Result under the JSON key "result". The constructor throws
 * NullPointerException on null, which lets equals, hashCode and toString use the field directly.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

//CHECKSTYLE:OFF generated code
abstract class $AutoValue_UploadResult extends UploadResult {

  private final Result result;

  $AutoValue_UploadResult(
      Result result) {
    if (result == null) {
      throw new NullPointerException("Null result");
    }
    this.result = result;
  }

  @SerializedName("result")
  @Override
  public Result result() {
    return result;
  }

  @Override
  public String toString() {
    return "UploadResult{"
        + "result=" + result
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through that's accessor, so any UploadResult implementation holding an equal result
    // is equal.
    if (o instanceof UploadResult) {
      UploadResult that = (UploadResult) o;
      return (this.result.equals(that.result()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 XOR result.hashCode(), because the initial 1 is multiplied once before
    // the only field is mixed in.
    h ^= result.hashCode();
    return h;
  }

}
