/*
 * Wraps a required list of Column entries as a value whose equality and hash delegate to the list,
 * so two Columns with equal lists in the same order are equal.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_Columns extends Columns {

  private final List<Columns.Column> columns;

  $AutoValue_Columns(
      List<Columns.Column> columns) {
    if (columns == null) {
      throw new NullPointerException("Null columns");
    }
    // The list reference is stored as passed, so changes made through the caller's reference show
    // through columns().
    this.columns = columns;
  }

  @SerializedName(value = "columns")
  @Override
  public List<Columns.Column> columns() {
    return columns;
  }

  @Override
  public String toString() {
    return "Columns{"
        + "columns=" + columns
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Columns) {
      Columns that = (Columns) o;
      return (this.columns.equals(that.columns()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.columns.hashCode();
    return h;
  }

}
