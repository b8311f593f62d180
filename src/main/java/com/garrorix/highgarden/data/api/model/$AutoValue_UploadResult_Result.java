/*
 * Immutable upload result pairing a numeric id with a required url, read from the JSON keys "id"
 * and "url". The constructor throws NullPointerException for a null url, while the primitive id
 * needs no check. Equality and hashing use both values.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

//CHECKSTYLE:OFF generated code
abstract class $AutoValue_UploadResult_Result extends UploadResult.Result {

  private final long id;
  private final String url;

  $AutoValue_UploadResult_Result(
      long id,
      String url) {
    this.id = id;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @SerializedName("id")
  @Override
  public long id() {
    return id;
  }

  @SerializedName("url")
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "Result{"
        + "id=" + id + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UploadResult.Result) {
      UploadResult.Result that = (UploadResult.Result) o;
      // The long id is compared with ==, and the url with equals, which is possible because the
      // constructor forbids null.
      return (this.id == that.id())
           && (this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves, as Long.hashCode does.
    // For example, id 5 gives 5, but id 4294967297 (high half 1, low half 1) gives 0.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= url.hashCode();
    return h;
  }

}
