/*
 * Holds a show-dialog flag and an optional dialog text read from the keys "show_dialog" and
 * "dialog_text", with equals and hashCode based on both values.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProductShareResult extends ProductShareResult {

  private final boolean showDialog;
  private final String dialogContent;

  /**
   * There is no null check, so dialogContent may be null, and equals, hashCode and toString each
   * handle that case.
   */
  $AutoValue_ProductShareResult(
      boolean showDialog,
      String dialogContent) {
    this.showDialog = showDialog;
    this.dialogContent = dialogContent;
  }

  @SerializedName("show_dialog")
  @Override
  public boolean showDialog() {
    return showDialog;
  }

  @SerializedName("dialog_text")
  @Override
  public String dialogContent() {
    return dialogContent;
  }

  @Override
  public String toString() {
    return "ProductShareResult{"
        + "showDialog=" + showDialog + ", "
        + "dialogContent=" + dialogContent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductShareResult) {
      ProductShareResult that = (ProductShareResult) o;
      // A null dialogContent equals only another null dialogContent; the flags must also match.
      return (this.showDialog == that.showDialog())
           && ((this.dialogContent == null) ? (that.dialogContent() == null) : this.dialogContent.equals(that.dialogContent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are Boolean.hashCode's values for true and false.
    h ^= showDialog ? 1231 : 1237;
    h *= 1000003;
    // A null text contributes 0.
    h ^= (dialogContent == null) ? 0 : dialogContent.hashCode();
    return h;
  }

}
