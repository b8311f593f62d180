/*
 * Holds one registered-pass record as an immutable value: the constructor rejects null for every
 * reference field, the accessors expose the fields under the JSON keys named by their Gson
 * SerializedName annotations, and equals, hashCode and toString all work from the same seven
 * fields. The class is abstract, so instances come only through a subclass that passes all seven
 * values up.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RegisteredPassItem extends RegisteredPassItem {

  private final String passEnjoyUrl;

  private final int passId;

  private final String passImgUrl;

  private final String backgroundImgUrl;

  private final String name;

  private final boolean registered;

  private final List<String> info;

  /**
   * Checks each reference argument in turn and throws NullPointerException naming the first null
   * one; passId and registered are primitives and need no check. The info list is stored as the
   * reference passed in, not copied.
   */
  $AutoValue_RegisteredPassItem(
      String passEnjoyUrl,
      int passId,
      String passImgUrl,
      String backgroundImgUrl,
      String name,
      boolean registered,
      List<String> info) {
    if (passEnjoyUrl == null) {
      throw new NullPointerException("Null passEnjoyUrl");
    }
    this.passEnjoyUrl = passEnjoyUrl;
    this.passId = passId;
    if (passImgUrl == null) {
      throw new NullPointerException("Null passImgUrl");
    }
    this.passImgUrl = passImgUrl;
    if (backgroundImgUrl == null) {
      throw new NullPointerException("Null backgroundImgUrl");
    }
    this.backgroundImgUrl = backgroundImgUrl;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.registered = registered;
    if (info == null) {
      throw new NullPointerException("Null info");
    }
    this.info = info;
  }

  @SerializedName(value="pass_enjoy_url")
  @Override public String passEnjoyUrl() {
    return passEnjoyUrl;
  }

  @SerializedName(value="pass_id")
  @Override public int passId() {
    return passId;
  }

  @SerializedName(value="pass_img_url")
  @Override public String passImgUrl() {
    return passImgUrl;
  }

  @SerializedName(value="background_img_url")
  @Override public String backgroundImgUrl() {
    return backgroundImgUrl;
  }

  @SerializedName(value="name")
  @Override public String name() {
    return name;
  }

  @SerializedName(value="registered")
  @Override public boolean registered() {
    return registered;
  }

  @SerializedName(value="info")
  @Override public List<String> info() {
    return info;
  }

  @Override
  public String toString() {
    return "RegisteredPassItem{"
        + "passEnjoyUrl=" + passEnjoyUrl + ", "
        + "passId=" + passId + ", "
        + "passImgUrl=" + passImgUrl + ", "
        + "backgroundImgUrl=" + backgroundImgUrl + ", "
        + "name=" + name + ", "
        + "registered=" + registered + ", "
        + "info=" + info
        + "}";
  }

  /**
   * Accepts any RegisteredPassItem, not only this class, and reads the other side through its
   * accessors. Fields are compared in declaration order, with equals for objects and == for
   * primitives, so this side needs no null guard.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisteredPassItem) {
      RegisteredPassItem that = (RegisteredPassItem) o;
      return (this.passEnjoyUrl.equals(that.passEnjoyUrl()))
           && (this.passId == that.passId())
           && (this.passImgUrl.equals(that.passImgUrl()))
           && (this.backgroundImgUrl.equals(that.backgroundImgUrl()))
           && (this.name.equals(that.name()))
           && (this.registered == that.registered())
           && (this.info.equals(that.info()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and XORs in
   * that field's hash, so the first step gives 1000003 XOR passEnjoyUrl.hashCode(). A field added
   * to equals must be added here too.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= passEnjoyUrl.hashCode();
    h *= 1000003;
    h ^= passId;
    h *= 1000003;
    h ^= passImgUrl.hashCode();
    h *= 1000003;
    h ^= backgroundImgUrl.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
    h ^= registered ? 1231 : 1237;
    h *= 1000003;
    h ^= info.hashCode();
    return h;
  }

}
