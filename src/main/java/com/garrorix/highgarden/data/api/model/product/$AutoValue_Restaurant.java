/*
 * Holds one restaurant entry: an id and name, plus an optional address, phone numbers, business
 * hours, link, list of passes and License, and coordinates. Instances come either straight from
 * the constructor or from the nested Builder, which tracks which required values were set and
 * refuses to build until id, name, latitude and longitude are present. Accessors return the stored
 * lists themselves, and equals and hashCode compare every field, treating coordinates by their
 * exact bit patterns.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("all")
abstract class $AutoValue_Restaurant extends Restaurant {

  private final long id;
  private final String name;
  private final String address;
  /**
   * Nullable; equals and hashCode treat null as its own value, distinct from an empty list.
   */
  private final List<String> phoneNumbers;
  private final String businessTime;
  /**
   * Primitive doubles, so once an instance is constructed an absent coordinate cannot be
   * represented; the Builder uses boxed values to detect that case.
   */
  private final double latitude;
  private final double longitude;
  private final List<ProductItemContent> passes;
  private final String enjoyUrl;
  private final Restaurant.License license;

  $AutoValue_Restaurant(
      long id,
      String name,
      String address,
      List<String> phoneNumbers,
      String businessTime,
      double latitude,
      double longitude,
      List<ProductItemContent> passes,
      String enjoyUrl,
      Restaurant.License license) {
    this.id = id;
    // Only name is rejected when null; every other reference field may be null.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.address = address;
    this.phoneNumbers = phoneNumbers;
    this.businessTime = businessTime;
    this.latitude = latitude;
    this.longitude = longitude;
    this.passes = passes;
    this.enjoyUrl = enjoyUrl;
    this.license = license;
  }

  @SerializedName(value = "restaurant_id")
  @Override
  public long id() {
    return id;
  }

  @SerializedName(value = "restaurant_name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName(value = "restaurant_address")
  @Override
  public String address() {
    return address;
  }

  @SerializedName(value = "restaurant_phone_numbers")
  @Override
  public List<String> phoneNumbers() {
    return phoneNumbers;
  }

  @SerializedName(value = "business_time")
  @Override
  public String businessTime() {
    return businessTime;
  }

  @SerializedName(value = "latitude")
  @Override
  public double latitude() {
    return latitude;
  }

  @SerializedName(value = "longitude")
  @Override
  public double longitude() {
    return longitude;
  }

  @SerializedName(value = "pass_info")
  @Override
  public List<ProductItemContent> passes() {
    return passes;
  }

  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName(value = "license")
  @Override
  public Restaurant.License license() {
    return license;
  }

  @Override
  public String toString() {
    return "Restaurant{"
        + "id=" + id
        + ", name=" + name
        + ", address=" + address
        + ", phoneNumbers=" + phoneNumbers
        + ", businessTime=" + businessTime
        + ", latitude=" + latitude
        + ", longitude=" + longitude
        + ", passes=" + passes
        + ", enjoyUrl=" + enjoyUrl
        + ", license=" + license
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Restaurant) {
      Restaurant that = (Restaurant) o;
      // Accepts any Restaurant and reads its values through accessors; id and name must match
      // exactly, with name compared by String.equals.
      return ((this.id == that.id()))
           && ((this.name.equals(that.name())))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.phoneNumbers == null) ? (that.phoneNumbers() == null) : this.phoneNumbers.equals(that.phoneNumbers()))
           && ((this.businessTime == null) ? (that.businessTime() == null) : this.businessTime.equals(that.businessTime()))
           && ((Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude())))
           && ((Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude())))
           && ((this.passes == null) ? (that.passes() == null) : this.passes.equals(that.passes()))
           && ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.license == null) ? (that.license() == null) : this.license.equals(that.license()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (phoneNumbers == null) ? 0 : this.phoneNumbers.hashCode();
    h *= 1000003;
    h ^= (businessTime == null) ? 0 : this.businessTime.hashCode();
    h *= 1000003;
    // Hashes each coordinate the same way as a long, from its bit pattern, so the hash stays
    // consistent with the bitwise comparison in equals.
    h ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    h *= 1000003;
    h ^= (passes == null) ? 0 : this.passes.hashCode();
    h *= 1000003;
    h ^= (enjoyUrl == null) ? 0 : this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (license == null) ? 0 : this.license.hashCode();
    return h;
  }

  /**
   * Collects values one at a time; each setter overwrites the previous value and returns this
   * builder for chaining, and build() can be called more than once.
   */
  static final class Builder implements Restaurant.Builder {
    /**
     * Boxed Long and Double fields stay null until set, which is how build() tells a missing id or
     * coordinate from a real zero.
     */
    private Long id;
    private String name;
    private String address;
    private List<String> phoneNumbers;
    private String businessTime;
    private Double latitude;
    private Double longitude;
    private List<ProductItemContent> passes;
    private String enjoyUrl;
    private Restaurant.License license;
    Builder() {
    }
    /**
     * Copies every value from an existing restaurant, sharing its list references, so a caller can
     * change a few fields and build a new instance.
     */
    Builder(Restaurant source) {
      this.id = source.id();
      this.name = source.name();
      this.address = source.address();
      this.phoneNumbers = source.phoneNumbers();
      this.businessTime = source.businessTime();
      this.latitude = source.latitude();
      this.longitude = source.longitude();
      this.passes = source.passes();
      this.enjoyUrl = source.enjoyUrl();
      this.license = source.license();
    }
    @Override
    public Restaurant.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Restaurant.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Restaurant.Builder address(String address) {
      this.address = address;
      return this;
    }
    @Override
    public Restaurant.Builder phoneNumbers(List<String> phoneNumbers) {
      this.phoneNumbers = phoneNumbers;
      return this;
    }
    @Override
    public Restaurant.Builder businessTime(String businessTime) {
      this.businessTime = businessTime;
      return this;
    }
    @Override
    public Restaurant.Builder latitude(double latitude) {
      // The double is boxed on assignment, so after this call latitude is never null, even for 0.0
      // or NaN.
      this.latitude = latitude;
      return this;
    }
    @Override
    public Restaurant.Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public Restaurant.Builder passes(List<ProductItemContent> passes) {
      this.passes = passes;
      return this;
    }
    @Override
    public Restaurant.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }
    @Override
    public Restaurant.Builder license(Restaurant.License license) {
      this.license = license;
      return this;
    }
    @Override
    public Restaurant build() {
      // Names of unset required values are appended with a leading space; with id and longitude
      // unset the message reads "Missing required properties: id longitude".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (name == null) {
        missing += " name";
      }
      if (latitude == null) {
        missing += " latitude";
      }
      if (longitude == null) {
        missing += " longitude";
      }
      // Throws before anything is constructed, so no instance is built with a missing required
      // value; address, phones, hours, passes, link and license may stay null.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Restaurant(
          this.id,
          this.name,
          this.address,
          this.phoneNumbers,
          this.businessTime,
          this.latitude,
          this.longitude,
          this.passes,
          this.enjoyUrl,
          this.license);
    }
  }

}
