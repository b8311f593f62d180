/*
 * Wraps a single SignResult.Result under the JSON key "result". The constructor throws
 * NullPointerException on null, and equality, hashing and the string form all delegate to that one
 * nested value.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

//CHECKSTYLE:OFF generated code
abstract class $AutoValue_SignResult extends SignResult {

  private final Result result;

  $AutoValue_SignResult(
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
    return "SignResult{"
        + "result=" + result
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignResult) {
      SignResult that = (SignResult) o;
      return (this.result.equals(that.result()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With one field the result is 1000003 XOR result.hashCode(), because the starting 1 is
    // multiplied once before the field is mixed in.
    h ^= result.hashCode();
    return h;
  }

}
