/*
 * Holds one column entry as an immutable value with an alias, a selected flag and a text label,
 * and rejects a null alias or text at construction. Equality and hashing cover all three fields.
 * They compare against any Columns.Column, so instances of different subclasses can be equal.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Columns_Column extends Columns.Column {

  private final ColumnAliasType alias;
  private final boolean selected;
  private final String text;

  $$AutoValue_Columns_Column(
      ColumnAliasType alias,
      boolean selected,
      String text) {
    // Both reference fields are checked here so that equals, hashCode and toString below can
    // dereference them without null guards.
    if (alias == null) {
      throw new NullPointerException("Null alias");
    }
    this.alias = alias;
    this.selected = selected;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @SerializedName(value = "alias")
  @Override
  public ColumnAliasType alias() {
    return alias;
  }

  @SerializedName(value = "selected")
  @Override
  public boolean selected() {
    return selected;
  }

  @SerializedName(value = "text")
  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "Column{"
        + "alias=" + alias
        + ", selected=" + selected
        + ", text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Columns.Column) {
      Columns.Column that = (Columns.Column) o;
      return (this.alias.equals(that.alias()))
           && (this.selected == that.selected())
           && (this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, so field order
    // matters and int overflow wraps silently.
    h *= 1000003;
    h ^= this.alias.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= this.selected ? 1231 : 1237;
    h *= 1000003;
    h ^= this.text.hashCode();
    return h;
  }

}
