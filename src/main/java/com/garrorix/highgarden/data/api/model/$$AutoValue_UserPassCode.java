/*
 * Holds five required values describing a restaurant and one product as an immutable value
 * compared by content. Instances come either from the constructor, which rejects any null, or from
 * the nested Builder, whose setters accept anything and whose build() reports every unset property
 * at once before calling the AutoValue_UserPassCode constructor. equals, hashCode and toString all
 * read the same five fields in the same order. Adding a property therefore means updating each of
 * them, the constructor checks and both Builder constructors.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_UserPassCode extends UserPassCode {

  private final String restaurantImage;
  private final Product product;
  private final String restaurantAddress;
  private final List<String> restaurantPhoneNumbers;
  private final String restaurantName;

  /**
   * Checks each argument in declaration order and throws NullPointerException naming the first
   * null one, so an instance never holds a null field. The accessors, equals and hashCode below
   * rely on that and dereference the fields without checks.
   */
  $$AutoValue_UserPassCode(
      String restaurantImage,
      Product product,
      String restaurantAddress,
      List<String> restaurantPhoneNumbers,
      String restaurantName) {
    if (restaurantImage == null) {
      throw new NullPointerException("Null restaurantImage");
    }
    this.restaurantImage = restaurantImage;
    if (product == null) {
      throw new NullPointerException("Null product");
    }
    this.product = product;
    if (restaurantAddress == null) {
      throw new NullPointerException("Null restaurantAddress");
    }
    this.restaurantAddress = restaurantAddress;
    if (restaurantPhoneNumbers == null) {
      throw new NullPointerException("Null restaurantPhoneNumbers");
    }
    this.restaurantPhoneNumbers = restaurantPhoneNumbers;
    if (restaurantName == null) {
      throw new NullPointerException("Null restaurantName");
    }
    this.restaurantName = restaurantName;
  }

  @SerializedName(value = "restaurant_image")
  @Override
  public String restaurantImage() {
    return restaurantImage;
  }

  @SerializedName(value = "product")
  @Override
  public Product product() {
    return product;
  }

  @SerializedName(value = "restaurant_address")
  @Override
  public String restaurantAddress() {
    return restaurantAddress;
  }

  /**
   * The field keeps the reference given to the constructor and this accessor returns it as is,
   * with no copy made here. Changes made to that list through another reference therefore show up
   * in equals, hashCode and toString.
   */
  @SerializedName(value = "restaurant_phone_numbers")
  @Override
  public List<String> restaurantPhoneNumbers() {
    return restaurantPhoneNumbers;
  }

  @SerializedName(value = "restaurant_name")
  @Override
  public String restaurantName() {
    return restaurantName;
  }

  @Override
  public String toString() {
    return "UserPassCode{"
        + "restaurantImage=" + restaurantImage + ", "
        + "product=" + product + ", "
        + "restaurantAddress=" + restaurantAddress + ", "
        + "restaurantPhoneNumbers=" + restaurantPhoneNumbers + ", "
        + "restaurantName=" + restaurantName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any UserPassCode implementation and compares it through its accessors, so equality
    // depends on the five values, not on the concrete class.
    if (o instanceof UserPassCode) {
      UserPassCode that = (UserPassCode) o;
      return (this.restaurantImage.equals(that.restaurantImage()))
           && (this.product.equals(that.product()))
           && (this.restaurantAddress.equals(that.restaurantAddress()))
           && (this.restaurantPhoneNumbers.equals(that.restaurantPhoneNumbers()))
           && (this.restaurantName.equals(that.restaurantName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
    // changes the result. Overflow simply wraps in int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= this.restaurantImage.hashCode();
    h *= 1000003;
    h ^= this.product.hashCode();
    h *= 1000003;
    h ^= this.restaurantAddress.hashCode();
    h *= 1000003;
    h ^= this.restaurantPhoneNumbers.hashCode();
    h *= 1000003;
    h ^= this.restaurantName.hashCode();
    return h;
  }

  /**
   * Mutable staging object whose fields start null and may be set in any order, repeatedly, or
   * back to null. Only build() enforces that every property is present.
   */
  static final class Builder extends UserPassCode.Builder {
    private String restaurantImage;
    private Product product;
    private String restaurantAddress;
    private List<String> restaurantPhoneNumbers;
    private String restaurantName;
    Builder() {
    }
    /**
     * Copies all five values from an existing instance, so a caller can change a few of them and
     * build a new value without touching the source.
     */
    Builder(UserPassCode source) {
      this.restaurantImage = source.restaurantImage();
      this.product = source.product();
      this.restaurantAddress = source.restaurantAddress();
      this.restaurantPhoneNumbers = source.restaurantPhoneNumbers();
      this.restaurantName = source.restaurantName();
    }
    @Override
    public UserPassCode.Builder restaurantImage(String restaurantImage) {
      this.restaurantImage = restaurantImage;
      return this;
    }
    @Override
    public UserPassCode.Builder product(Product product) {
      this.product = product;
      return this;
    }
    @Override
    public UserPassCode.Builder restaurantAddress(String restaurantAddress) {
      this.restaurantAddress = restaurantAddress;
      return this;
    }
    @Override
    public UserPassCode.Builder restaurantPhoneNumbers(List<String> restaurantPhoneNumbers) {
      this.restaurantPhoneNumbers = restaurantPhoneNumbers;
      return this;
    }
    @Override
    public UserPassCode.Builder restaurantName(String restaurantName) {
      this.restaurantName = restaurantName;
      return this;
    }
    @Override
    public UserPassCode build() {
      // Collects the name of every unset property, each with a leading space. For example, with
      // product and restaurantName unset the message reads "Missing required properties: product
      // restaurantName". The string stays empty only when all five are set.
      String missing = "";
      if (this.restaurantImage == null) {
        missing += " restaurantImage";
      }
      if (this.product == null) {
        missing += " product";
      }
      if (this.restaurantAddress == null) {
        missing += " restaurantAddress";
      }
      if (this.restaurantPhoneNumbers == null) {
        missing += " restaurantPhoneNumbers";
      }
      if (this.restaurantName == null) {
        missing += " restaurantName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserPassCode(
          this.restaurantImage,
          this.product,
          this.restaurantAddress,
          this.restaurantPhoneNumbers,
          this.restaurantName);
    }
  }

}
