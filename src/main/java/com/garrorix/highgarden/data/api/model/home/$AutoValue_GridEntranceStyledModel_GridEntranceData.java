/*
 * Holds the required, non-null list of GridEntranceTab items behind a grid entrance block.
 * Equality and hashing are by list content.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_GridEntranceStyledModel_GridEntranceData extends GridEntranceStyledModel.GridEntranceData {

  private final List<GridEntranceStyledModel.GridEntranceTab> tabs;

  $AutoValue_GridEntranceStyledModel_GridEntranceData(
      final List<GridEntranceStyledModel.GridEntranceTab> tabs) {
    // Rejecting null here lets toString, equals and hashCode use tabs without checks. An empty
    // list is accepted.
    if (tabs == null) {
      throw new NullPointerException("Null tabs");
    }
    this.tabs = tabs;
  }

  @Override
  @SerializedName("tabs")
  public List<GridEntranceStyledModel.GridEntranceTab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "GridEntranceData{"
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GridEntranceStyledModel.GridEntranceData) {
      GridEntranceStyledModel.GridEntranceData that = (GridEntranceStyledModel.GridEntranceData) o;
      return (this.tabs.equals(that.tabs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field, the hash is 1000003 XOR tabs.hashCode(), so equal lists give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.tabs.hashCode();
    return h;
  }

}
