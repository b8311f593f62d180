/*
 * Gson fills both fields from the order_id_list and product keys. writeToParcel writes the id list
 * and then the deal, and the Parcel constructor reads them back in that order.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parcelable pairing of order ids with a deal. The product travels in GarrorixDeal's own parcel
 * format, so its state and valuableFeed do not survive.
 */
public class VerificationResult implements Parcelable {
  @SerializedName(value = "order_id_list")
  private List<Long> orderIdList;

  @SerializedName(value = "product")
  private GarrorixDeal product;

  @Override
  public String toString() {
    return "VerificationResult{" +
        "orderIdList=" + orderIdList +
        ", product=" + product +
        '}';
  }

  public List<Long> getOrderIdList() {
    return orderIdList;
  }

  public void setOrderIdList(List<Long> orderIdList) {
    this.orderIdList = orderIdList;
  }

  public GarrorixDeal getProduct() {
    return product;
  }

  public void setProduct(GarrorixDeal product) {
    this.product = product;
  }

  public VerificationResult() {
  }

  VerificationResult(Parcel in) {
    // readArrayList with Long's class loader returns each id as the Long that writeList stored. A
    // null list reads back as null.
    this.orderIdList = in.readArrayList(Long.class.getClassLoader());
    // The deal is rebuilt through GarrorixDeal.CREATOR, found from the class name that
    // writeParcelable wrote. A null product stays null.
    this.product = in.readParcelable(GarrorixDeal.class.getClassLoader());
  }

  public static final Parcelable.Creator<VerificationResult> CREATOR = new Parcelable.Creator<VerificationResult>() {
    @Override
    public VerificationResult createFromParcel(Parcel source) {
      return new VerificationResult(source);
    }

    @Override
    public VerificationResult[] newArray(int size) {
      return new VerificationResult[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(this.orderIdList);
    // Passes flags on to GarrorixDeal.writeToParcel, which uses them only for its nested
    // DealExtension.
    dest.writeParcelable(this.product, flags);
  }
}
