/*
 * Immutable value that travels in a Parcel. writeToParcel writes source, tabIndex and tabName in
 * that order, and CREATOR reads them back in the same order through the constructor. The two have
 * to change together.
 */
package com.garrorix.highgarden.ui.search.list.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a search result tab was opened from (track action) and which tab it is; passed to each
 * result page in its arguments.
 */
public class TrackModel implements Parcelable {

  private final String source;
  private final int tabIndex;
  private final String tabName;

  public TrackModel(String source, int tabIndex, String tabName) {
    this.source = source;
    this.tabIndex = tabIndex;
    this.tabName = tabName;
  }

  public String source() {
    return source;
  }

  public int tabIndex() {
    return tabIndex;
  }

  public String tabName() {
    return tabName;
  }

  @Override
  public int describeContents() {
    // Zero because no file descriptors are written into the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(source);
    dest.writeInt(tabIndex);
    dest.writeString(tabName);
  }

  public static final Creator<TrackModel> CREATOR = new Creator<TrackModel>() {
    @Override
    public TrackModel createFromParcel(Parcel in) {
      // Reads must follow the write order: string, int, string. A null source or tabName comes
      // back as null.
      return new TrackModel(in.readString(), in.readInt(), in.readString());
    }

    @Override
    public TrackModel[] newArray(int size) {
      return new TrackModel[size];
    }
  };
}
