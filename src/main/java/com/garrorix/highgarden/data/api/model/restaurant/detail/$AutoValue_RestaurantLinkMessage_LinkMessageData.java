/*
 * Immutable value holding a link message's action, text, icon URL and enjoy URL, with Gson JSON
 * key names on its accessors. The nested Builder collects the four values in any order, and
 * build() passes them to the concrete subclass constructor. equals and hashCode compare by value
 * against any LinkMessageData, not just this class.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantLinkMessage_LinkMessageData extends RestaurantLinkMessage.LinkMessageData {

  private final RestaurantLinkMessage.LinkAction linkAction;
  private final String message;
  private final String iconUrl;
  private final String enjoyUrl;

  /**
   * Stores all four values as given, with no null checks, so any of them may be null; equals and
   * hashCode handle that case.
   */
  $AutoValue_RestaurantLinkMessage_LinkMessageData(
      RestaurantLinkMessage.LinkAction linkAction,
      String message,
      String iconUrl,
      String enjoyUrl) {
    this.linkAction = linkAction;
    this.message = message;
    this.iconUrl = iconUrl;
    this.enjoyUrl = enjoyUrl;
  }

  @SerializedName("action")
  @Override
  public RestaurantLinkMessage.LinkAction linkAction() {
    return linkAction;
  }

  @SerializedName("text")
  @Override
  public String message() {
    return message;
  }

  @SerializedName("icon")
  @Override
  public String iconUrl() {
    return iconUrl;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  public String toString() {
    return "LinkMessageData{"
        + "linkAction=" + linkAction + ", "
        + "message=" + message + ", "
        + "iconUrl=" + iconUrl + ", "
        + "enjoyUrl=" + enjoyUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantLinkMessage.LinkMessageData) {
      RestaurantLinkMessage.LinkMessageData that = (RestaurantLinkMessage.LinkMessageData) o;
      // Compares through the other object's accessors rather than its fields, so any
      // LinkMessageData with equal values matches. Two nulls in the same property count as equal.
      return ((this.linkAction == null) ? (that.linkAction() == null) : this.linkAction.equals(that.linkAction()))
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
           && ((this.iconUrl == null) ? (that.iconUrl() == null) : this.iconUrl.equals(that.iconUrl()))
           && ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies the running value by 1000003 and XORs in one field's hash, using 0 for
    // null. Field order therefore changes the result. The first step takes h from 1 to 1000003,
    // and a null linkAction leaves it there; int overflow just wraps.
    h *= 1000003;
    h ^= (linkAction == null) ? 0 : this.linkAction.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (iconUrl == null) ? 0 : this.iconUrl.hashCode();
    h *= 1000003;
    h ^= (enjoyUrl == null) ? 0 : this.enjoyUrl.hashCode();
    return h;
  }

  /**
   * A mutable builder that can be reused. Unset fields stay null, and nothing is required at build
   * time.
   */
  static final class Builder extends RestaurantLinkMessage.LinkMessageData.Builder {
    private RestaurantLinkMessage.LinkAction linkAction;
    private String message;
    private String iconUrl;
    private String enjoyUrl;
    Builder() {
    }
    /**
     * Copies every property from an existing instance, so callers can change some fields and build
     * a modified copy.
     */
    Builder(RestaurantLinkMessage.LinkMessageData source) {
      this.linkAction = source.linkAction();
      this.message = source.message();
      this.iconUrl = source.iconUrl();
      this.enjoyUrl = source.enjoyUrl();
    }
    @Override
    public RestaurantLinkMessage.LinkMessageData.Builder linkAction(RestaurantLinkMessage.LinkAction linkAction) {
      this.linkAction = linkAction;
      return this;
    }
    @Override
    public RestaurantLinkMessage.LinkMessageData.Builder message(String message) {
      this.message = message;
      return this;
    }
    @Override
    public RestaurantLinkMessage.LinkMessageData.Builder iconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }
    @Override
    public RestaurantLinkMessage.LinkMessageData.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }
    @Override
    public RestaurantLinkMessage.LinkMessageData build() {
      // Performs no validation, so a builder with nothing set yields an instance whose four
      // properties are all null.
      return new AutoValue_RestaurantLinkMessage_LinkMessageData(
          this.linkAction,
          this.message,
          this.iconUrl,
          this.enjoyUrl);
    }
  }

}
