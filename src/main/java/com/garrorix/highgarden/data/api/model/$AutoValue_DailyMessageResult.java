/*
 * Wraps one optional DailyConfig in an immutable value whose equals and hashCode accept null as a
 * valid content.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DailyMessageResult extends DailyMessageResult {

  private final DailyConfig config;

  $AutoValue_DailyMessageResult(
      DailyConfig config) {
    this.config = config;
  }

  @SerializedName(value = "config")
  @Override
  public DailyConfig config() {
    return config;
  }

  @Override
  public String toString() {
    return "DailyMessageResult{"
        + "config=" + config
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DailyMessageResult) {
      DailyMessageResult that = (DailyMessageResult) o;
      return ((this.config == null) ? (that.config() == null) : this.config.equals(that.config()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null config hashes as 0, so such an instance always hashes to 1 * 1000003 ^ 0 = 1000003.
    h ^= (config == null) ? 0 : this.config.hashCode();
    return h;
  }

}
