/*
 * Adds Parcelable support to the RequestParams value class. writeToParcel writes cityId as an int,
 * categoryId and sortId as longs, then title and from as strings. CREATOR reads them back in
 * exactly that order into the constructor.
 */
package com.garrorix.highgarden.ui.category.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable form of RequestParams, built by its builder: the fragments receive it in their
 * arguments under "args_request_params_key".
 */
final class AutoValue_RequestParams extends $AutoValue_RequestParams {

  public static final Parcelable.Creator<AutoValue_RequestParams> CREATOR =
      new Parcelable.Creator<AutoValue_RequestParams>() {
        @Override
        public AutoValue_RequestParams createFromParcel(Parcel in) {
          // This order must match both the write order below and the order of the superclass
          // constructor's parameters. Swapping categoryId and sortId would still compile but would
          // exchange their values.
          return new AutoValue_RequestParams(
              in.readInt(),
              in.readLong(),
              in.readLong(),
              in.readString(),
              in.readString());
        }

        @Override
        public AutoValue_RequestParams[] newArray(int size) {
          return new AutoValue_RequestParams[size];
        }
      };

  AutoValue_RequestParams(int cityId, long categoryId, long sortId, String title, String from) {
    super(cityId, categoryId, sortId, title, from);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(cityId());
    dest.writeLong(categoryId());
    dest.writeLong(sortId());
    dest.writeString(title());
    dest.writeString(from());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
