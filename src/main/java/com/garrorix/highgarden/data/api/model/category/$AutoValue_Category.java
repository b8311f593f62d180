/*
 * Value class for a category entry with four String properties: traceMeta may be null, but
 * enjoyUrl, title and url may not. The constructor rejects a null required value with a
 * NullPointerException that names it, so equals and hashCode can call methods on those three
 * directly and guard only traceMeta. equals compares through the accessors of any Category, and
 * hashCode mixes the values in the same order, so equal objects hash alike.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Category extends Category {

  private final String traceMeta;
  private final String enjoyUrl;
  private final String title;
  private final String url;

  $AutoValue_Category(
      String traceMeta,
      String enjoyUrl,
      String title,
      String url) {
    this.traceMeta = traceMeta;
    // The message names the property, for example "Null enjoyUrl".
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  /**
   * The annotations on the accessors pair each property with its JSON key; "trace_meta" and
   * "enjoy_url" differ from the Java names.
   */
  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("url")
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "Category{"
        + "traceMeta=" + traceMeta + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "title=" + title + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Category) {
      Category that = (Category) o;
      return ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()))
           && (this.enjoyUrl.equals(that.enjoyUrl()))
           && (this.title.equals(that.title()))
           && (this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and xors in its hash, with 0
    // standing for a null traceMeta; the steps follow the constructor's parameter order.
    int h = 1;
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    return h;
  }

}
