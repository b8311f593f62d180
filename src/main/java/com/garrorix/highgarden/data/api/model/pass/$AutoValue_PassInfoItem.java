/*
 * Holds the values of a PassInfoItem and gives it value semantics. The constructor rejects null
 * for the six strings passEnjoyUrl, passImgUrl, backgroundImgUrl, name, title and info, and
 * accepts a null traceMeta. passId and registered are primitives and cannot be null. The accessors
 * carry the JSON keys, and equals, hashCode and toString all cover the nine fields in the same
 * order.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PassInfoItem extends PassInfoItem {

  private final String passEnjoyUrl;

  private final int passId;

  private final String passImgUrl;

  private final String backgroundImgUrl;

  private final String name;

  private final boolean registered;

  private final String title;

  private final String info;

  private final String traceMeta;

  $AutoValue_PassInfoItem(
      String passEnjoyUrl,
      int passId,
      String passImgUrl,
      String backgroundImgUrl,
      String name,
      boolean registered,
      String title,
      String info,
      String traceMeta) {
    // A null argument throws NullPointerException with a message naming that field. The checks run
    // in parameter order, so passEnjoyUrl is reported ahead of any later null.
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
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (info == null) {
      throw new NullPointerException("Null info");
    }
    this.info = info;
    this.traceMeta = traceMeta;
  }

  @SerializedName("pass_enjoy_url")
  @Override
  public String passEnjoyUrl() {
    return passEnjoyUrl;
  }

  @SerializedName("pass_id")
  @Override
  public int passId() {
    return passId;
  }

  @SerializedName("pass_img_url")
  @Override
  public String passImgUrl() {
    return passImgUrl;
  }

  @SerializedName("background_img_url")
  @Override
  public String backgroundImgUrl() {
    return backgroundImgUrl;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("registered")
  @Override
  public boolean registered() {
    return registered;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("info")
  @Override
  public String info() {
    return info;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "PassInfoItem{"
        + "passEnjoyUrl=" + passEnjoyUrl + ", "
        + "passId=" + passId + ", "
        + "passImgUrl=" + passImgUrl + ", "
        + "backgroundImgUrl=" + backgroundImgUrl + ", "
        + "name=" + name + ", "
        + "registered=" + registered + ", "
        + "title=" + title + ", "
        + "info=" + info + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Primitives are compared with ==, required strings with equals, and traceMeta matches only
    // when both are null or the strings are equal. Comparing through the other object's accessors
    // lets any PassInfoItem subclass take part.
    if (o instanceof PassInfoItem) {
      PassInfoItem that = (PassInfoItem) o;
      return (this.passEnjoyUrl.equals(that.passEnjoyUrl()))
           && (this.passId == that.passId())
           && (this.passImgUrl.equals(that.passImgUrl()))
           && (this.backgroundImgUrl.equals(that.backgroundImgUrl()))
           && (this.name.equals(that.name()))
           && (this.registered == that.registered())
           && (this.title.equals(that.title()))
           && (this.info.equals(that.info()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1 and is multiplied by 1000003 before each field, so the same value in different
    // fields gives a different result. int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= passEnjoyUrl.hashCode();
    h *= 1000003;
    // passId is already an int, so it is XORed in as it is rather than through a hashCode call.
    h ^= passId;
    h *= 1000003;
    h ^= passImgUrl.hashCode();
    h *= 1000003;
    h ^= backgroundImgUrl.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    // 1231 for true and 1237 for false are the same values Boolean.hashCode returns.
    h ^= registered ? 1231 : 1237;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= info.hashCode();
    h *= 1000003;
    // A null traceMeta contributes 0, which matches equals, where two null traceMeta values count
    // as equal.
    h ^= (traceMeta == null) ? 0 : traceMeta.hashCode();
    return h;
  }

}
