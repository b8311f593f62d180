/*
 * Wraps the list of OperationEntranceTab entries under the JSON key "tabs" as an immutable value
 * whose equality and hash depend only on that list. A null list is rejected at construction, but
 * an empty list is accepted.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_OperationEntranceStyledModel_OperationEntranceData extends OperationEntranceStyledModel.OperationEntranceData {
  private final List<OperationEntranceStyledModel.OperationEntranceTab> tabs;

  $AutoValue_OperationEntranceStyledModel_OperationEntranceData(
      final List<OperationEntranceStyledModel.OperationEntranceTab> tabs) {
    if (tabs == null) {
      throw new NullPointerException("Null tabs");
    }
    // The list reference is kept as given, so later changes to the caller's list show through
    // tabs(), equals and hashCode.
    this.tabs = tabs;
  }

  @Override
  @SerializedName("tabs")
  public List<OperationEntranceStyledModel.OperationEntranceTab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "OperationEntranceData{tabs=" + tabs + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OperationEntranceStyledModel.OperationEntranceData) {
      OperationEntranceStyledModel.OperationEntranceData that = (OperationEntranceStyledModel.OperationEntranceData) o;
      return this.tabs.equals(that.tabs());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With an empty list, whose hash is 1 by the List contract, the result is 1000003 ^ 1 =
    // 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.tabs.hashCode();
    return h;
  }
}
