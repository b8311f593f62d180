/*
 * Parcels a SpellProduct value as four longs (end time, schedule id, server time and start time)
 * followed by the list of sub-products and the list of rule strings. CREATOR reads them back in
 * the same order.
 */
package com.garrorix.highgarden.data.api.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SpellProduct extends $AutoValue_SpellProduct {
  public static final Parcelable.Creator<AutoValue_SpellProduct> CREATOR = new Parcelable.Creator<AutoValue_SpellProduct>() {
    @Override
    public AutoValue_SpellProduct createFromParcel(Parcel in) {
      // Each list is read with its element type's class loader, so SpellSubProduct entries can be
      // rebuilt through their own CREATOR. The lists come back as ArrayList instances.
      return new AutoValue_SpellProduct(in.readLong(), in.readLong(), in.readLong(), in.readLong(), in.readArrayList(SpellSubProduct.class.getClassLoader()), in.readArrayList(String.class.getClassLoader()));
    }

    @Override
    public AutoValue_SpellProduct[] newArray(int size) {
      return new AutoValue_SpellProduct[size];
    }
  };

  AutoValue_SpellProduct(
      long endTime,
      long scheduleId,
      long serverTime,
      long startTime,
      List<SpellSubProduct> spellSubProducts,
      List<String> rules) {
    super(endTime, scheduleId, serverTime, startTime, spellSubProducts, rules);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(endTime());
    dest.writeLong(scheduleId());
    dest.writeLong(serverTime());
    dest.writeLong(startTime());
    dest.writeList(spellSubProducts());
    dest.writeList(rules());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
