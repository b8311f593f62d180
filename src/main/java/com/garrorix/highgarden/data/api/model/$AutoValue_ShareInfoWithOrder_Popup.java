/*
 * Immutable value holding a popup's button text and image URL, read from the Gson keys "button"
 * and "image". The constructor rejects null for either field with a NullPointerException, so
 * equals, hashCode and toString use both fields without null checks. Equality and hashing depend
 * only on the two string values.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

//CHECKSTYLE:OFF generated code
abstract class $AutoValue_ShareInfoWithOrder_Popup extends ShareInfoWithOrder.Popup {

  private final String buttonText;
  private final String imageUrl;

  $AutoValue_ShareInfoWithOrder_Popup(
      String buttonText,
      String imageUrl) {
    // Checks run in field order, so when both arguments are null the reported field is buttonText.
    if (buttonText == null) {
      throw new NullPointerException("Null buttonText");
    }
    this.buttonText = buttonText;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
  }

  @SerializedName("button")
  @Override
  public String buttonText() {
    return buttonText;
  }

  @SerializedName("image")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "Popup{"
        + "buttonText=" + buttonText + ", "
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through that's accessors rather than its fields, so any ShareInfoWithOrder.Popup
    // implementation with equal text and URL counts as equal.
    if (o instanceof ShareInfoWithOrder.Popup) {
      ShareInfoWithOrder.Popup that = (ShareInfoWithOrder.Popup) o;
      return (this.buttonText.equals(that.buttonText()))
           && (this.imageUrl.equals(that.imageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying the running value by 1000003, wrapping on int
    // overflow, and then XOR-ing the field's hash. Because of this, swapping the two strings
    // usually changes the result.
    h *= 1000003;
    h ^= buttonText.hashCode();
    h *= 1000003;
    h ^= imageUrl.hashCode();
    return h;
  }

}
