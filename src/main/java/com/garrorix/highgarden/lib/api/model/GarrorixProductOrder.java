/*
 * Describes one product line of an order, filled by Gson from the @SerializedName keys and passed
 * between Android components as a Parcelable. Accessors read and replace fields with no checks.
 * writeToParcel sets the Parcel layout, the Parcel constructor reads it back in the same order,
 * and CREATOR connects that constructor to Android's unparceling.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GarrorixProductOrder implements Parcelable {
  @SerializedName("sub_product_id")
  private long subProductId;

  @SerializedName("spec")
  private String spec;

  @SerializedName("identifying_codes")
  private List<String> identifyingCodes;

  @SerializedName("image")
  private String image;

  @SerializedName("price")
  private int price;

  @SerializedName("product_id")
  private long productId;

  @SerializedName("product_name")
  private String productName;

  @SerializedName("show_entity_name")
  private String showEntityName;

  public long getSubProductId() {
    return subProductId;
  }

  public void setSubProductId(long subProductId) {
    this.subProductId = subProductId;
  }

  public String getSpec() {
    return spec;
  }

  public void setSpec(String spec) {
    this.spec = spec;
  }

  public List<String> getIdentifyingCodes() {
    return identifyingCodes;
  }

  public void setIdentifyingCodes(List<String> identifyingCodes) {
    this.identifyingCodes = identifyingCodes;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public int getPrice() {
    return price;
  }

  public void setPrice(int price) {
    this.price = price;
  }

  public long getProductId() {
    return productId;
  }

  public void setProductId(long productId) {
    this.productId = productId;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public String getShowEntityName() {
    return showEntityName;
  }

  public void setShowEntityName(String showEntityName) {
    this.showEntityName = showEntityName;
  }

  /**
   * Leaves out subProductId and spec, so two orders that differ only in those print the same.
   */
  @Override
  public String toString() {
    return "GarrorixProductOrder{"
        + "identifyingCodes=" + identifyingCodes
        + ", image='" + image + '\''
        + ", price=" + price
        + ", productId=" + productId
        + ", productName='" + productName + '\''
        + ", showEntityName='" + showEntityName + '\''
        + '}';
  }

  /**
   * Empty constructor for Gson and callers, leaving every field at 0 or null.
   */
  public GarrorixProductOrder() {

  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The order of writes here is the layout that GarrorixProductOrder(Parcel) reads.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeStringList stores the count and then each string. A null list is written as a marker
    // that createStringArrayList turns back into null.
    dest.writeStringList(this.identifyingCodes);
    dest.writeString(this.image);
    dest.writeInt(this.price);
    dest.writeLong(this.productId);
    dest.writeString(this.productName);
    dest.writeString(this.showEntityName);
    // subProductId and spec come last. Any new field must sit at the same position here and in the
    // Parcel constructor.
    dest.writeLong(this.subProductId);
    dest.writeString(this.spec);
  }

  /**
   * Reads the values in writeToParcel's order. identifyingCodes comes back as a new ArrayList, not
   * the list instance that was written.
   */
  GarrorixProductOrder(Parcel in) {
    this.identifyingCodes = in.createStringArrayList();
    this.image = in.readString();
    this.price = in.readInt();
    this.productId = in.readLong();
    this.productName = in.readString();
    this.showEntityName = in.readString();
    this.subProductId = in.readLong();
    this.spec = in.readString();
  }

  /**
   * Android looks up this static CREATOR by name when unparceling. newArray gives typed arrays for
   * array reads.
   */
  public static final Parcelable.Creator<GarrorixProductOrder> CREATOR = new Parcelable.Creator<GarrorixProductOrder>() {
    @Override
    public GarrorixProductOrder createFromParcel(Parcel source) {
      return new GarrorixProductOrder(source);
    }

    @Override
    public GarrorixProductOrder[] newArray(int size) {
      return new GarrorixProductOrder[size];
    }
  };
}
