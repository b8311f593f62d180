/*
 * Holds one result of a restaurant list: a title, a share message and a list of restaurants, with
 * only the list required to be non-null. Value objects are built either directly through the
 * constructor or through the nested Builder, whose build() checks the list and then creates the
 * concrete subclass. equals and hashCode compare by field values against any
 * NewRestaurantListResult, so two instances of different implementations can still be equal.
 */
package com.garrorix.highgarden.data.api.model.restaurant;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantBasic;

import java.util.List;

abstract class $AutoValue_NewRestaurantListResult extends NewRestaurantListResult {

  private final String title;
  private final RestaurantBasic.ShareMessage shareMessage;
  private final List<NewRestaurant> newRestaurants;

  $AutoValue_NewRestaurantListResult(
      String title,
      RestaurantBasic.ShareMessage shareMessage,
      List<NewRestaurant> newRestaurants) {
    this.title = title;
    this.shareMessage = shareMessage;
    // Only the list is rejected when null, with a NullPointerException at construction; title and
    // shareMessage are stored as given and may be null.
    if (newRestaurants == null) {
      throw new NullPointerException("Null newRestaurants");
    }
    this.newRestaurants = newRestaurants;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("share")
  @Override
  public RestaurantBasic.ShareMessage shareMessage() {
    return shareMessage;
  }

  @SerializedName("list")
  @Override
  public List<NewRestaurant> newRestaurants() {
    return newRestaurants;
  }

  @Override
  public String toString() {
    return "NewRestaurantListResult{"
        + "title=" + title + ", "
        + "shareMessage=" + shareMessage + ", "
        + "newRestaurants=" + newRestaurants
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any NewRestaurantListResult and reads the other side through its accessors, so
    // equality does not depend on the concrete class.
    if (o instanceof NewRestaurantListResult) {
      NewRestaurantListResult that = (NewRestaurantListResult) o;
      // Nullable fields use a null-safe comparison; the list is compared directly because the
      // constructor guarantees it is non-null.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.shareMessage == null) ? (that.shareMessage() == null) : this.shareMessage.equals(that.shareMessage()))
           && (this.newRestaurants.equals(that.newRestaurants()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field in turn multiplies the running value by 1000003 (wrapping on int overflow) and
    // XORs in the field's hash, with null counting as 0. Field order therefore changes the result,
    // and the scheme agrees with equals.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (shareMessage == null) ? 0 : this.shareMessage.hashCode();
    h *= 1000003;
    h ^= newRestaurants.hashCode();
    return h;
  }

  @Override
  public NewRestaurantListResult.Builder toBuilder() {
    // The new Builder starts from this instance's current values and holds the same list
    // reference, so changing a field and calling build() yields a new object.
    return new Builder(this);
  }

  /**
   * Mutable and unvalidated until build(); every field starts null.
   */
  static final class Builder extends NewRestaurantListResult.Builder {
    private String title;
    private RestaurantBasic.ShareMessage shareMessage;
    private List<NewRestaurant> newRestaurants;
    Builder() {
    }
    Builder(NewRestaurantListResult source) {
      this.title = source.title();
      this.shareMessage = source.shareMessage();
      this.newRestaurants = source.newRestaurants();
    }
    @Override
    public NewRestaurantListResult.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public NewRestaurantListResult.Builder shareMessage(RestaurantBasic.ShareMessage shareMessage) {
      this.shareMessage = shareMessage;
      return this;
    }
    @Override
    public NewRestaurantListResult.Builder newRestaurants(List<NewRestaurant> newRestaurants) {
      this.newRestaurants = newRestaurants;
      return this;
    }
    @Override
    public NewRestaurantListResult build() {
      // Names of unset required properties are appended here; only the list is required, so the
      // failure message reads "Missing required properties: newRestaurants".
      String missing = "";
      if (this.newRestaurants == null) {
        missing += " newRestaurants";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The concrete subclass's constructor forwards to the constructor above, so its null check
      // also runs here.
      return new AutoValue_NewRestaurantListResult(
          this.title,
          this.shareMessage,
          this.newRestaurants);
    }
  }

}
