/*
 * Lets a SpellSubProduct.ExtInfo value travel in an Android Parcel. writeToParcel writes
 * orderGroupId, orderId, shareUrl and isNewUser in that order. CREATOR reads them back in the same
 * order and builds a new instance through the superclass constructor.
 */
package com.garrorix.highgarden.data.api.model.order;

import android.os.Parcel;

final class AutoValue_SpellSubProduct_ExtInfo extends $AutoValue_SpellSubProduct_ExtInfo {

  AutoValue_SpellSubProduct_ExtInfo(
      long orderGroupId,
      long orderId,
      String shareUrl,
      boolean isNewUser) {
    super(orderGroupId, orderId, shareUrl, isNewUser);
  }

  public static final Creator<AutoValue_SpellSubProduct_ExtInfo> CREATOR = new Creator<AutoValue_SpellSubProduct_ExtInfo>() {
    @Override
    public AutoValue_SpellSubProduct_ExtInfo createFromParcel(Parcel in) {
      // Reads must stay in write order. orderGroupId and orderId are both longs, so swapping them
      // would not fail and would only mix up the ids.
      return new AutoValue_SpellSubProduct_ExtInfo(
          in.readLong(), in.readLong(), in.readString(), in.readInt() == 1
      );
    }

    @Override
    public AutoValue_SpellSubProduct_ExtInfo[] newArray(int size) {
      return new AutoValue_SpellSubProduct_ExtInfo[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(orderGroupId());
    dest.writeLong(orderId());
    dest.writeString(shareUrl());
    dest.writeInt(isNewUser() ? 1 : 0);
  }
}
