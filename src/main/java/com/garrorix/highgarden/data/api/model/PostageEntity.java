/*
 * Pairs a postage amount with an integer stage, as an element of PostageInfo's postage list, and
 * is Parcelable so it can travel inside PostageInfo. Both ints are written and read in the same
 * order, postage first and then stage.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PostageEntity implements Parcelable {

    /**
     * 运费
     */
    @SerializedName("postage")
    public int postage;

    @SerializedName("stage")
    public int stage;

    /**
     * Must read the two ints in the order writeToParcel writes them, or postage and stage swap.
     */
    protected PostageEntity(Parcel in) {
        postage = in.readInt();
        stage = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(postage);
        dest.writeInt(stage);
    }

    public static final Creator<PostageEntity> CREATOR = new Creator<PostageEntity>() {
        @Override
        public PostageEntity createFromParcel(Parcel in) {
            return new PostageEntity(in);
        }

        @Override
        public PostageEntity[] newArray(int size) {
            return new PostageEntity[size];
        }
    };
}
