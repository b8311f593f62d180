/*
 * Wraps a required list of OperationEntranceTab entries as an immutable value whose equals,
 * hashCode and toString all delegate to that list.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_NewOperationEntranceStyledModel_OperationEntranceData extends NewOperationEntranceStyledModel.OperationEntranceData {
  private final List<NewOperationEntranceStyledModel.OperationEntranceTab> tabs;

  $AutoValue_NewOperationEntranceStyledModel_OperationEntranceData(
      List<NewOperationEntranceStyledModel.OperationEntranceTab> tabs) {
    // A null list is rejected; an empty list is accepted.
    if (tabs == null) {
      throw new NullPointerException("Null tabs");
    }
    this.tabs = tabs;
  }

  @SerializedName("tabs")
  @Override
  public List<NewOperationEntranceStyledModel.OperationEntranceTab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "OperationEntranceData{"
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewOperationEntranceStyledModel.OperationEntranceData) {
      NewOperationEntranceStyledModel.OperationEntranceData that = (NewOperationEntranceStyledModel.OperationEntranceData) o;
      // Two instances are equal exactly when their lists hold equal tabs in the same order.
      return (this.tabs.equals(that.tabs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For an empty list, whose hashCode is 1 by the List contract, the result is 1000003 XOR 1,
    // which is 1000002.
    h ^= this.tabs.hashCode();
    return h;
  }

}
