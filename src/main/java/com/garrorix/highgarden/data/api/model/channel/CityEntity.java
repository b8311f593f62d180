/*
 * Holds one city record that Gson fills from JSON keys and that Android can pass between
 * components as a Parcel. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.garrorix.highgarden.data.api.model.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CityEntity implements Parcelable {

  @SerializedName("city_id")
  public final int cityId;

  @SerializedName("city_name")
  public final String cityName;

  @SerializedName("pinyin_index")
  public final String pinyinIndex;

  @SerializedName("city_full_name")
  public final String cityFullName;

  @SerializedName("pinyin")
  public final String pinyin;

  /**
   * Reads the five fields in exactly the order writeToParcel writes them: the int first, then four
   * strings. Reordering either side shifts every later value into the wrong field.
   */
  protected CityEntity(Parcel in) {
    cityId = in.readInt();
    cityName = in.readString();
    pinyinIndex = in.readString();
    cityFullName = in.readString();
    pinyin = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(cityId);
    dest.writeString(cityName);
    dest.writeString(pinyinIndex);
    dest.writeString(cityFullName);
    dest.writeString(pinyin);
  }

  /**
   * Android uses this to rebuild single instances and arrays of instances from a Parcel.
   */
  public static final Creator<CityEntity> CREATOR = new Creator<CityEntity>() {
    @Override
    public CityEntity createFromParcel(Parcel in) {
      return new CityEntity(in);
    }

    @Override
    public CityEntity[] newArray(int size) {
      return new CityEntity[size];
    }
  };
}
