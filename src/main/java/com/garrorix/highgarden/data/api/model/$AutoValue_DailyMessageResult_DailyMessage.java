/*
 * Immutable pair of an optional MessageInfo and an optional show flag, with equality and hashing
 * that accept nulls.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DailyMessageResult_DailyMessage extends DailyMessageResult.DailyMessage {

  private final DailyMessageResult.MessageInfo info;
  /**
   * Boxed Boolean, so show has three states: true, false, or null when absent. Callers that unbox
   * it must handle null.
   */
  private final Boolean show;

  $AutoValue_DailyMessageResult_DailyMessage(
      DailyMessageResult.MessageInfo info,
      Boolean show) {
    this.info = info;
    this.show = show;
  }

  @SerializedName(value = "info")
  @Override
  public DailyMessageResult.MessageInfo info() {
    return info;
  }

  @SerializedName(value = "show")
  @Override
  public Boolean show() {
    return show;
  }

  @Override
  public String toString() {
    return "DailyMessage{"
        + "info=" + info + ", "
        + "show=" + show
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DailyMessageResult.DailyMessage) {
      DailyMessageResult.DailyMessage that = (DailyMessageResult.DailyMessage) o;
      // Each field matches when both sides are null or the two values are equal.
      return ((this.info == null) ? (that.info() == null) : this.info.equals(that.info()))
           && ((this.show == null) ? (that.show() == null) : this.show.equals(that.show()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (info == null) ? 0 : this.info.hashCode();
    h *= 1000003;
    h ^= (show == null) ? 0 : this.show.hashCode();
    return h;
  }

}
