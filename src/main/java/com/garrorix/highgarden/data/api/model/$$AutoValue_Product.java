/*
 * Immutable Product value with an image, a list of identifying codes, an optional spec and entity
 * name, and a share URL. The constructor and the nested Builder keep the same rule: productImage,
 * identifyingCodeList and productShareUrl are required, while spec and showEntityName may be null.
 * equals compares against any Product through its accessors, and hashCode mixes the same five
 * fields, so equal values hash alike. A Builder starts empty or from an existing Product, takes
 * setters in any order, and checks the required fields only in build().
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Product extends Product {

  private final String productImage;
  private final List<String> identifyingCodeList;
  private final String spec;
  private final String showEntityName;
  private final String productShareUrl;

  $$AutoValue_Product(
      String productImage,
      List<String> identifyingCodeList,
      String spec,
      String showEntityName,
      String productShareUrl) {
    // Each required field throws a NullPointerException naming itself, checked in parameter order,
    // so the first null argument decides the message.
    if (productImage == null) {
      throw new NullPointerException("Null productImage");
    }
    this.productImage = productImage;
    if (identifyingCodeList == null) {
      throw new NullPointerException("Null identifyingCodeList");
    }
    // The list reference is stored as given, so if the caller's list is mutable, later changes to
    // it show through identifyingCodeList().
    this.identifyingCodeList = identifyingCodeList;
    this.spec = spec;
    this.showEntityName = showEntityName;
    if (productShareUrl == null) {
      throw new NullPointerException("Null productShareUrl");
    }
    this.productShareUrl = productShareUrl;
  }

  @SerializedName(value = "product_image")
  @Override
  public String productImage() {
    return productImage;
  }

  @SerializedName(value = "identifying_code_list")
  @Override
  public List<String> identifyingCodeList() {
    return identifyingCodeList;
  }

  @SerializedName(value = "spec")
  @Override
  public String spec() {
    return spec;
  }

  @SerializedName(value = "show_entity_name")
  @Override
  public String showEntityName() {
    return showEntityName;
  }

  @SerializedName(value = "product_share_url")
  @Override
  public String productShareUrl() {
    return productShareUrl;
  }

  @Override
  public String toString() {
    return "Product{"
        + "productImage=" + productImage
        + ", identifyingCodeList=" + identifyingCodeList
        + ", spec=" + spec
        + ", showEntityName=" + showEntityName
        + ", productShareUrl=" + productShareUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Product) {
      Product that = (Product) o;
      // Required fields are compared with equals directly because the constructor guarantees they
      // are non-null; spec and showEntityName count as equal when both are null.
      return ((this.productImage.equals(that.productImage()))
           && (this.identifyingCodeList.equals(that.identifyingCodeList()))
           && ((this.spec == null) ? (that.spec() == null) : this.spec.equals(that.spec()))
           && ((this.showEntityName == null) ? (that.showEntityName() == null) : this.showEntityName.equals(that.showEntityName()))
           && (this.productShareUrl.equals(that.productShareUrl())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field multiplies the running value by 1000003 and then XORs in its hash, with null
    // giving 0. For example, h goes from 1 to 1000003 before productImage's hash is mixed in, so
    // the order of fields changes the result.
    int h = 1;
    h *= 1000003;
    h ^= productImage.hashCode();
    h *= 1000003;
    h ^= identifyingCodeList.hashCode();
    h *= 1000003;
    h ^= (spec == null) ? 0 : spec.hashCode();
    h *= 1000003;
    h ^= (showEntityName == null) ? 0 : showEntityName.hashCode();
    h *= 1000003;
    h ^= productShareUrl.hashCode();
    return h;
  }

  /**
   * Fields start null, and build() reads null in a required field as never set.
   */
  static final class Builder extends Product.Builder {
    private String productImage;
    private List<String> identifyingCodeList;
    private String spec;
    private String showEntityName;
    private String productShareUrl;
    Builder() {
    }
    /**
     * Copies the source's current values, list reference included, so an altered copy can be built
     * without touching the source.
     */
    Builder(Product source) {
      this.productImage = source.productImage();
      this.identifyingCodeList = source.identifyingCodeList();
      this.spec = source.spec();
      this.showEntityName = source.showEntityName();
      this.productShareUrl = source.productShareUrl();
    }
    @Override
    public Product.Builder productImage(String productImage) {
      this.productImage = productImage;
      return this;
    }
    @Override
    public Product.Builder identifyingCodeList(List<String> identifyingCodeList) {
      this.identifyingCodeList = identifyingCodeList;
      return this;
    }
    @Override
    public Product.Builder spec(String spec) {
      this.spec = spec;
      return this;
    }
    @Override
    public Product.Builder showEntityName(String showEntityName) {
      this.showEntityName = showEntityName;
      return this;
    }
    @Override
    public Product.Builder productShareUrl(String productShareUrl) {
      this.productShareUrl = productShareUrl;
      return this;
    }
    @Override
    public Product build() {
      // Collects the name of every unset required field before failing, so one exception lists
      // them all. With productImage and productShareUrl unset, the message is "Missing required
      // properties: productImage productShareUrl".
      String missing = "";
      if (productImage == null) {
        missing += " productImage";
      }
      if (identifyingCodeList == null) {
        missing += " identifyingCodeList";
      }
      if (productShareUrl == null) {
        missing += " productShareUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // spec and showEntityName pass through even when null.
      return new AutoValue_Product(
          this.productImage,
          this.identifyingCodeList,
          this.spec,
          this.showEntityName,
          this.productShareUrl);
    }
  }

}
